/*
 * Shows a dialog that collects an email address and asks the view model to send a conversation
 * transcript to it. Navigation arguments reach the view model through a ProvideData action. Each
 * rendered state turns the send button on or off. Effects drive the loading indicator, the
 * suggestion list, the success toast and dismissal, and inline errors. The suggestion adapter and
 * text observation are set up only when InitStateUiEffect arrives.
 */
package com.zenlalin.android.feature.transcript

import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.feature.databinding.DialogEmailTranscriptBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailTranscriptDialog : Hilt_EmailTranscriptDialog<
        DialogEmailTranscriptBinding,
        EmailTranscriptViewModel,
        EmailTranscriptUiState,
        EmailTranscriptUiAction
        >() {

    override val viewModel by viewModels<EmailTranscriptViewModel>()
    private val args: EmailTranscriptDialogArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?) =
        DialogEmailTranscriptBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        // Validation and sending happen in the view model, and the result comes back as effects
        // handled in onUiEffectReceived.
        binding.buttons.primaryOnClick { viewModel.dispatch(EmailTranscriptUiAction.ValidateAndSendTranscript) }
        // A threshold of 1 makes suggestions appear after a single typed character.
        binding.emailAutoCompleteTextView.threshold = 1
        // Every touch opens the suggestion list. Returning false lets the touch go on to the
        // field's normal handling, such as focus and cursor placement.
        binding.emailAutoCompleteTextView.setOnTouchListener { _, _ ->
            binding.emailAutoCompleteTextView.showDropDown()
            view?.performClick()
            false
        }
        binding.buttons.secondaryOnClick { dismiss() }
    }

    override fun onViewModelReady() {
        viewModel.dispatch(EmailTranscriptUiAction.ProvideData(args.conversationId, args.visitorEmail))
    }

    override fun onUiStateRender(uiState: EmailTranscriptUiState) {
        // Send is enabled only while the email is non-empty, so a state with "" disables it.
        binding.buttons.primaryButtonEnabled(uiState.email.isNotEmpty())
        // Each new state clears the previous validation message, so an error shown earlier goes
        // away once the input changes state.
        binding.emailAutoCompleteTextView.error = null
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The spinner shows only while the latest effect is Loading, and any other effect turns it
        // off.
        binding.buttons.primaryButtonLoading(uiEffect is UiEffect.Loading)
        when {
            uiEffect is EmailTranscriptViewModel.InitStateUiEffect -> {
                // Suggestions are the user's email and then the visitor's email, with nulls
                // dropped. If both are null the list is empty, and the same address can appear
                // twice.
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_expandable_list_item_1,
                    listOfNotNull(uiEffect.state.userEmail, args.visitorEmail)
                )
                binding.emailAutoCompleteTextView.setAdapter(adapter)
                viewModel.observeEmailEditText(binding.emailAutoCompleteTextView)
            }
            uiEffect is UiEffect.Success<*> -> {
                context?.toast(com.zenlalin.android.common.ui.R.string.email_transcript_success_message)
                dismiss()
            }
            uiEffect is UiEffect.ErrorWithMsg -> {
                binding.emailAutoCompleteTextView.error = getString(uiEffect.stringRes)
            }
        }
    }

}
