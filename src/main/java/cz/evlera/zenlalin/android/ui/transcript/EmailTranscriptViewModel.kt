/*
 * Drives the screen that emails a conversation transcript. provideData builds the state from the
 * logged-in user and the visitor email, and the edit-text observer copies each typed address into
 * that state. send then checks the address before the use case sends the transcript on an IO
 * thread, and progress and outcome are reported as UI effects. provideData must run first, because
 * the observer and send read or copy the state it creates.
 */
package cz.evlera.zenlalin.android.ui.transcript

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.conversation.EmailTranscriptUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.util.extensions.isValidEmail
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class EmailTranscriptViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val emailTranscriptUseCase: EmailTranscriptUseCase,
    private val userContainer: UserContainer
) : BaseViewModel(analyticsCollector) {

    val viewState: MutableLiveData<EmailTranscriptViewState> = MutableLiveData()

    fun provideData(conversationId: String, visitorEmail: String?, initStateCallback: (String, String?) -> Unit) {
        // Throws when no user is logged in, so the screen cannot be set up without one.
        val userEmail = userContainer.user?.email ?: throw IllegalStateException("User should be logged")
        initStateCallback(userEmail, visitorEmail)
        // email keeps its empty default here until the edit-text observer copies typed text in.
        viewState.value = EmailTranscriptViewState(conversationId, visitorEmail, userEmail)
    }

    fun observeEmailEditText(emailEditText: EditText) {
        emailEditText.observeEditText { email ->
            viewState.postValue(viewState.value?.copy(email = email))
        }
    }

    fun send() {
        val email = viewState.value?.email
        when {
            // A null or invalid address goes to the error toast, and only a valid one starts
            // sending.
            email != null && email.isValidEmail() -> sendTranscriptToEmail(email, viewState.value?.conversationId ?: return)
            else -> setUiEffect(UiEffect.ErrorToast(R.string.email_transcript_error_not_valid_email))
        }
    }

    private fun sendTranscriptToEmail(email: String, conversationId: String) {
        // Loading is emitted before subscribing, so the UI shows progress right away.
        setUiEffect(UiEffect.Loading)

        emailTranscriptUseCase.sendEmailTranscript(conversationId, email)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // On success, usage is recorded under "exportChats" before the empty success
                // effect is emitted.
                featureUsage("exportChats")
                setUiEffect(UiEffect.Success.empty())
            }, {
                // Any failure becomes a fatal error effect and is logged, and the subscription is
                // disposed with the view model.
                setUiEffect(UiEffect.ErrorFatal)
                Timber.e(it)
            }).disposeWithViewModel()
    }
}
