/*
 * Edits a visitor's name, email, phone, notes and blocked flag, and leaves the validation and
 * saving to VisitorEditViewModel, which it reaches through dispatched actions. Once the view model
 * is ready, the fragment sends it the ids from the navigation arguments. The view model replies
 * with an InitialStateUiEffect that fills the form, and only then are the inputs handed to it for
 * observation. Rendered state drives the block switch and whether Save is enabled. A Success
 * effect posts the returned data under KEY_CONTACT_RESULT and navigates back.
 */
package com.zenlalin.android.feature.visitorprofile.edit

import android.text.InputType
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.core.data.exception.EmailIsNotValid
import com.zenlalin.android.core.data.visitor.VisitorEditUiAction
import com.zenlalin.android.core.data.visitor.VisitorEditViewState
import com.zenlalin.android.feature.databinding.FragmentVisitorDetailUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorEditFragment :
    Hilt_VisitorEditFragment<FragmentVisitorDetailUpdateBinding, VisitorEditViewModel, VisitorEditViewState, VisitorEditUiAction>() {

    /**
     * KEY_CONTACT_RESULT is the fragment-result key the previous screen listens on, and
     * PARAM_CONTACT_ID is the bundle key under which the payload travels.
     */
    companion object {
        const val KEY_CONTACT_RESULT = "key.contact-id.result"
        const val PARAM_CONTACT_ID = "param.contact-id"
    }

    override val viewModel: VisitorEditViewModel by viewModels()

    /**
     * Both ids are optional and can arrive as null.
     */
    private val args: VisitorEditFragmentArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?): FragmentVisitorDetailUpdateBinding {
        return FragmentVisitorDetailUpdateBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        setupToolbar(getString(R.string.visitor_detail_edit_title), true)

        binding.emailEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        binding.phoneEditText.setInputType(InputType.TYPE_CLASS_PHONE)

        // Save only dispatches an action; the outcome comes back as effects handled in
        // onUiEffectReceived.
        binding.saveButton.setOnClickListener {
            viewModel.dispatch(VisitorEditUiAction.UpdateVisitor)
        }
    }

    override fun onViewModelReady() {
        // Both ids go to the view model unchanged, including nulls; it answers with the
        // initial-state effect.
        viewModel.dispatch(VisitorEditUiAction.ProvideData(args.visitorId, args.contactId))
    }

    override fun onUiStateRender(uiState: VisitorEditViewState) {
        binding.blockSwitch.setCheckedDistinct(uiState.isVisitorBlocked)
        // Save is enabled only while the state reports edits.
        binding.saveButton.setButtonEnabled(uiState.isEdited)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Both loading flags are recomputed on every effect, so any other effect, such as an
        // error, success or initial state, switches off the full-screen progress and the button
        // spinner.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.saveButton.setLoading(uiEffect is UiEffect.InnerLoading)

        when (uiEffect) {
            is VisitorEditViewModel.InitialStateUiEffect -> {
                // Nullable email, phone and notes are shown as empty text, while name is set as
                // given.
                with(binding) {
                    nicknameEditText.setText(uiEffect.initState.name)
                    emailEditText.setText(uiEffect.initState.email.orEmpty())
                    phoneEditText.setText(uiEffect.initState.phone.orEmpty())
                    noteEditText.setText(uiEffect.initState.notes.orEmpty())
                    blockSwitch.setCheckedDistinct(uiEffect.initState.isVisitorBlocked)
                }

                // Register inputs.
                viewModel.observeName(binding.nicknameEditText.editText)
                // Observers are attached only after the fields hold the initial values.
                viewModel.observeEmail(binding.emailEditText.editText)
                viewModel.observePhone(binding.phoneEditText.editText)
                viewModel.observeNote(binding.noteEditText.editText)
                viewModel.observeBlockedSwitch(binding.blockSwitch.switch)
            }

            is UiEffect.ErrorThrowable -> {
                // Only EmailIsNotValid gets visible feedback. Other errors just end the loading
                // indicators.
                when (uiEffect.error) {
                    EmailIsNotValid -> {
                        // Set from error to email field.
                        binding.emailEditText.setError(R.string.visitor_detail_error_email_not_valid)
                    }
                }
            }

            is UiEffect.Success<*> -> {
                // The result is posted before navigating up, so the previous destination can read
                // the payload under PARAM_CONTACT_ID when it resumes.
                setFragmentResult(
                    KEY_CONTACT_RESULT,
                    bundleOf(PARAM_CONTACT_ID to uiEffect.data)
                )
                findNavController().navigateUp()
            }
        }
    }
}
