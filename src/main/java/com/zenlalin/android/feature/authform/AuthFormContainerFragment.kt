/*
 * Hosts an auth form editor as a two-page pager, settings and preview, with a segmented control
 * and a save button, all driven by AuthFormContainerViewModel. Segment taps call switchUi. The
 * view model answers with UI effects that move the pager and check the matching segment, so the
 * page and the control stay in step. The view state enables saving only when isAuthFormChanged
 * reports edits. Both the toolbar up action and the system back go through navigateUpOrFinish,
 * which asks before discarding unsaved changes.
 */
package com.zenlalin.android.feature.authform

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.hideKeyboard
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.authform.AuthFormContainerViewModel.AuthFormPreviewUiEffect
import com.zenlalin.android.feature.authform.AuthFormContainerViewModel.AuthFormSettingsUiEffect
import com.zenlalin.android.feature.databinding.FragmentAuthFormContainerBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthFormContainerFragment : Hilt_AuthFormContainerFragment<FragmentAuthFormContainerBinding, AuthFormContainerViewModel>(),
    IOBackPressed {
    private val lazyViewModel: AuthFormContainerViewModel by viewModels()
    /**
     * This is lazy because requireContext() throws before the fragment is attached, so the
     * presenter is built on first use.
     */
    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }
    private val args: AuthFormContainerFragmentArgs by navArgs()

    /**
     * The same instance is also returned by provideViewModel.
     */
    override val viewModel: AuthFormContainerViewModel get() = lazyViewModel

    override fun getViewBinding(container: ViewGroup?) = FragmentAuthFormContainerBinding
        .inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(R.string.auth_form_title, true)

        binding.saveButton.setOnClickListener {
            viewModel.save()
        }

        // childFragmentManager makes this fragment own the page fragments; the navigation flag is
        // passed on only to the settings page.
        binding.viewPager.adapter =
            AuthFormAdapter(childFragmentManager, args.highlightFormInOnlineMode)
        // The boolean argument to switchUi tells which page was picked: true for settings and
        // false for preview.
        binding.segmentedControl.addButton(R.string.settings_chat_box_texts_settings, false) {
            viewModel.switchUi(it, true)
        }
        binding.segmentedControl.addButton(R.string.settings_chat_box_texts_preview) {
            viewModel.switchUi(it, false)
        }
    }

    override fun bindViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            // The button is re-evaluated on every state emission, so undoing an edit disables it
            // again.
            binding.saveButton.setButtonEnabled(viewModel.isAuthFormChanged(it))
        }
    }

    /**
     * Visibility is recomputed for every effect, so any effect other than Loading hides the
     * loader; the same applies to the save button spinner below.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Show Loader
        binding.loader.isVisible = uiEffect is UiEffect.Loading

        // switch UI
        when(uiEffect){
            is AuthFormPreviewUiEffect -> {
                // The segment to check comes from the effect, so a switch started by the view
                // model also updates the control.
                binding.viewPager.setCurrentItem(AuthFormAdapter.PREVIEW)
                binding.segmentedControl.setButtonChecked(uiEffect.checkedId)
                // The activity can be null once the fragment is detached, in which case the
                // keyboard is left alone.
                this.activity?.hideKeyboard()
            }
            is AuthFormSettingsUiEffect -> {
                binding.viewPager.setCurrentItem(AuthFormAdapter.SETTINGS)
                binding.segmentedControl.setButtonChecked(uiEffect.checkedId)
            }
            is UiEffect.Success<*> -> {
                // A Success effect with any payload type leaves the screen.
                findNavController().navigateUp()
            }
            else -> {}
        }

        // Button Loader
        binding.saveButton.setLoading(uiEffect is UiEffect.InnerLoading)


    }


    fun provideViewModel(): AuthFormContainerViewModel {
        return viewModel
    }

    override fun navigateUpOrFinish() {
        // When the form has changed, super.navigateUpOrFinish runs only from the discard dialog's
        // callback; otherwise it runs at once.
        if (viewModel.isAuthFormChanged())
            dialogPresenter.show(DialogType.DISCARD_CHANGES, { super.navigateUpOrFinish() })
        else
            super.navigateUpOrFinish()
    }

    /**
     * The system back goes through the same unsaved-changes check as the toolbar.
     */
    override fun onBackPressed(): Unit = navigateUpOrFinish()

    class AuthFormAdapter(
        fm: FragmentManager,
        private val highlightFormInOnlineMode: Boolean
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        companion object {
            const val SETTINGS = 0
            const val PREVIEW = 1
        }

        override fun getItem(position: Int): Fragment {
            // Any position other than SETTINGS (0) gives the preview page; with a count of 2 that
            // is only position 1.
            return if (position == SETTINGS) AuthFormSettingFragment.newInstance(
                highlightFormInOnlineMode
            ) else AuthFormPreviewFragment.newInstance()
        }

        override fun getCount(): Int {
            return 2
        }
    }

}
