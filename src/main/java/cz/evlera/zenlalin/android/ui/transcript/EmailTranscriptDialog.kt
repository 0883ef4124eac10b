/*
 * Dialog for emailing a conversation transcript. newInstance stores the conversation id and
 * optional visitor email in arguments. onViewCreated reads them, passes them to the view model,
 * fills the address suggestions, and binds the text field to the view model. View state enables
 * the send button, and UI effects drive loading, toasts, the field error and dismissal. onSuccess
 * registers a callback that runs before the dialog closes.
 */
package cz.evlera.zenlalin.android.ui.transcript

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.fullScreenDialog
import cz.evlera.zenlalin.android.util.extensions.toast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.dialog_email_transcript.*
import kotlinx.android.synthetic.main.dialog_email_transcript.view.*
import timber.log.Timber

@AndroidEntryPoint
class EmailTranscriptDialog : Hilt_EmailTranscriptDialog() {

    companion object {

        private const val KEY_CONVERSATION_ID = "key.conversation.id"
        private const val KEY_VISITOR_EMAIL = "key.visitor.email"

        /**
         * visitorEmail may be null; getString then returns null when the arguments are read.
         */
        fun newInstance(conversationId: String, visitorEmail: String?) =
            EmailTranscriptDialog().apply {
                arguments = bundleOf(
                    KEY_CONVERSATION_ID to conversationId,
                    KEY_VISITOR_EMAIL to visitorEmail
                )
            }
    }

    private val viewModel: EmailTranscriptViewModel by viewModels()

    /**
     * Held only on this instance, not in arguments, so a recreated dialog starts without it.
     */
    private var successCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return LayoutInflater.from(context).inflate(R.layout.dialog_email_transcript, null, false).apply {

            sendButton.setOnClickListener { viewModel.send() }

            // Suggestions appear after a single typed character.
            emailAutoCompleteTextView.threshold = 1
            // Touching the field opens the suggestion list; returning false lets normal touch
            // handling such as focus and cursor placement continue.
            emailAutoCompleteTextView.setOnTouchListener { _, _ ->
                emailAutoCompleteTextView.showDropDown()
                performClick()
                false
            }

            cancelButton.setOnClickListener { dismiss() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The conversation id is required; a missing one throws IllegalStateException.
        val conversationId = arguments?.getString(KEY_CONVERSATION_ID) ?: error("key.conversation.id must be provided")
        val visitorEmail = arguments?.getString(KEY_VISITOR_EMAIL)

        // listOfNotNull drops absent addresses; with a user email and no visitor email there is
        // one suggestion.
        viewModel.provideData(conversationId, visitorEmail) { userEmail, _ ->
            emailAutoCompleteTextView.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_expandable_list_item_1, listOfNotNull(userEmail, visitorEmail))
            )
        }

        viewModel.observeEmailEditText(emailAutoCompleteTextView)

        viewModel.viewState.observe(viewLifecycleOwner) {
            // Send is enabled only for a non-empty email, and any new state clears a previous
            // field error.
            sendButton.isButtonEnabled = it.email.isNotEmpty()
            emailAutoCompleteTextView.error = null
        }
        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uiEffect ->
                sendButton.isLoading = uiEffect is UiEffect.Loading

                when (uiEffect) {
                    is UiEffect.Success -> {
                        // The callback runs before the toast and dismissal.
                        successCallback?.invoke()
                        context?.toast(R.string.email_transcript_success_message)
                        dismiss()
                    }
                    is UiEffect.ErrorFatal -> context?.toast(R.string.error_please_check_internet)
                    is UiEffect.ErrorToast -> emailAutoCompleteTextView.error = getString(uiEffect.stringRes)
                    else -> Unit
                }
            }, {
                Timber.e(it)
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun onSuccess(successCallback: () -> Unit) : EmailTranscriptDialog {
        this.successCallback = successCallback
        return this
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, each time the dialog returns to the foreground.
        fullScreenDialog()
    }
}
