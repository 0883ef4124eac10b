/*
 * Edits the agent's nickname, email and greeting. The navigation arguments fill the three fields,
 * then the view model watches them, and its view state enables the save button only while
 * something is edited. The toolbar's up action and the back button both check that state, so
 * leaving with edits asks for confirmation first. Effects from the view model drive the button's
 * spinner, the field errors and the return to the previous screen.
 */
package com.zenlalin.android.feature.agentprofile.edit

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.TopBarWithElevationOnNestedScroll
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.databinding.FragmentAgentProfileUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import com.zenlalin.android.common.ui.R as UiR

@AndroidEntryPoint
class AgentProfileEditFragment :
    Hilt_AgentProfileEditFragment<FragmentAgentProfileUpdateBinding, AgentProfileEditViewModel>(),
    IOBackPressed {

    override val viewModel: AgentProfileEditViewModel by viewModels()
    private val args: AgentProfileEditFragmentArgs by navArgs()
    private val dialogPresenter: DialogPresenter by lazy {
        DialogPresenter(requireContext())
    }

    override fun getViewBinding(container: ViewGroup?) =
        FragmentAgentProfileUpdateBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(UiR.string.agent_profile_edit_title, true, ::navigateBack)

        binding.scrollView.setOnScrollChangeListener(
            TopBarWithElevationOnNestedScroll(binding.toolbarWrapper)
        )
        binding.saveButton.setOnClickListener { viewModel.save() }
    }

    override fun bindViewModel() {
        viewModel.provideData(args) {
            binding.nicknameEditText.setText(it.name)
            binding.emailEditText.setText(it.email)
            binding.greetingEditText.setText(it.description)
            // Observed only after the fields are filled, so the given values are not taken as edits.
            viewModel.observeName(binding.nicknameEditText.editText)
            viewModel.observeEmail(binding.emailEditText.editText)
            viewModel.observeDescription(binding.greetingEditText.editText)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.saveButton.setButtonEnabled(it.isEdited)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // This runs for every effect, so any effect other than Loading, including an error, stops
        // the spinner.
        binding.saveButton.setLoading(uiEffect is UiEffect.Loading)
        when {
            uiEffect is UiEffect.ErrorWithMsg -> {
                // The nickname is checked first. When both fields are empty, only the nickname
                // shows the error. When the nickname is filled, the message goes to the email
                // field whatever it holds.
                val emptyField = if (binding.nicknameEditText.isEmpty) binding.nicknameEditText else binding.emailEditText
                emptyField.setError(uiEffect.stringRes)
            }

            uiEffect == AgentProfileEditViewModel.EmailIsNotValidUiEffect ->
                binding.emailEditText.setError(UiR.string.visitor_detail_error_email_not_valid)

            uiEffect is UiEffect.Success<*> -> findNavController().navigateUp()
        }
    }

    override fun onBackPressed() = navigateBack()

    private fun navigateBack() {
        // A null state, before the view model has emitted, counts as unedited, so the screen
        // closes without a dialog.
        if (viewModel.viewState.value?.isEdited == true) {
            // The passed lambda is the only path that leaves this screen, and the dialog decides
            // whether to call it.
            dialogPresenter.show(DialogType.DISCARD_CHANGES, { findNavController().navigateUp() })
        } else {
            findNavController().navigateUp()
        }
    }
}
