/*
 * Runs the authorization form settings screen, with toggles for which fields the form collects, an
 * editable form title, and a highlight of the "show when online" option. Its view model is scoped
 * to the parent fragment, so this screen and its container share one instance. Binding first
 * connects the switches to the view model, then observes view state, then loads data. The loaded
 * result fills every control and may trigger the highlight. UI effects show or hide the fatal
 * error screen and mark an invalid title.
 */
package com.zenlalin.android.feature.authform

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.highlight
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.feature.databinding.FragmentAuthFormSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthFormSettingFragment : Hilt_AuthFormSettingFragment<FragmentAuthFormSettingsBinding, AuthFormContainerViewModel>() {
    companion object {

        private const val ARGS_HIGHLIGHT = "args.highlight"

        /**
         * The flag goes into the fragment arguments, so it survives fragment recreation and is
         * read again on every fetch, retries included.
         */
        fun newInstance(highlightFormInOnlineMode: Boolean): Fragment = AuthFormSettingFragment().apply {
            arguments = bundleOf(
                ARGS_HIGHLIGHT to highlightFormInOnlineMode
            )
        }
    }

    // Shared with the parent container fragment
    private val lazyViewModel: AuthFormContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getViewBinding(container: ViewGroup?) = FragmentAuthFormSettingsBinding.inflate(layoutInflater, container, false)
    /**
     * Exposes the parent-scoped instance, so the base class and this fragment act on the same
     * state as the container.
     */
    override val viewModel: AuthFormContainerViewModel get() = lazyViewModel

    override fun initView() {
        // Retry repeats the whole load with the same highlight argument.
        binding.errorScreenView.onButtonClicked {
            fetchData()
        }
        binding.personalData.setOnClickListener {
            findNavController().navigateScreen(
                AuthFormContainerFragmentDirections.actionAuthFormContainerFragmentToPersonalDataFragment()
            )
        }
    }

    override fun bindViewModel() {
        viewModel.observeNameSwitch(binding.nameSwitch.switch)
        viewModel.observePhoneSwitch(binding.phoneSwitch.switch)
        viewModel.observeGroupsSwitch(binding.groupsSwitch.switch)
        viewModel.observeFormInOnline(binding.showInOnlineSwitch.switch)

        // Later state updates touch only these four switches. The email switch and the title are
        // set only in the fetch callback.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.nameSwitch.setCheckedDistinct(state.name)
            binding.phoneSwitch.setCheckedDistinct(state.phone)
            binding.groupsSwitch.setCheckedDistinct(state.group)
            binding.showInOnlineSwitch.setCheckedDistinct(state.showWhenOnline)
        }

        // The first load runs after the switch observers and the state observer are in place.
        fetchData()
    }

    private fun fetchData() {
        with(viewModel) {
            // Missing arguments or a missing key both give false, so no highlight happens.
            val shouldHighlight = arguments?.getBoolean(ARGS_HIGHLIGHT, false) ?: false

            fetchData(shouldHighlight) { state ->
                with(binding) {
                    binding.authFormTitleEditText.editText.setText(state.translates.offlineNotice)
                    viewModel.observeAuthFormTitle(binding.authFormTitleEditText.editText)
                    emailSwitch.setCheckedDistinct(state.email)
                    nameSwitch.setCheckedDistinct(state.name)
                    phoneSwitch.setCheckedDistinct(state.phone)
                    phoneSwitch.showUpsellBadge(state.phoneEnabled)
                    groupsSwitch.setCheckedDistinct(state.group)
                    groupsSwitch.showUpsellBadge(!state.groupsEnabled)
                    showInOnlineSwitch.setCheckedDistinct(state.showWhenOnline)
                    showInOnlineSwitch.showUpsellBadge(state.showWhenOnlineEnabled)

                    if (state.highlightFormInOnlineMode) {
                        scrollDownAndAnimateHighlight()
                    }
                }
            }
        }
    }

    private fun scrollDownAndAnimateHighlight() {
        binding.highlightView.highlight {
            binding.highlightView.highlight()
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        with(uiEffect) {
            // Any effect other than a fatal error hides the error screen, so the next effect after
            // a successful retry clears it.
            binding.errorScreenView.isVisible = this is UiEffect.ErrorFatal

            when (this) {
                is AuthFormContainerViewModel.AuthFormSettingNotValid -> binding.authFormTitleEditText.setError(R.string.general_empty_field)
                else -> Unit
            }
        }
    }
}
