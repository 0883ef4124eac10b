/*
 * Holds the dialog's state, made up of the two ids and the typed email, and turns a submit into a
 * contact update. provideData must run first: until it does, viewState is null, so text updates
 * and submits are ignored. A submit with an invalid email emits an error effect. A valid one calls
 * the use case on the io scheduler and reports success or a general error as a UI effect.
 */
package cz.evlera.zenlalin.android.ui.chat.emaildialog

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase
import cz.evlera.zenlalin.android.util.extensions.isValidEmail
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AddVisitorEmailViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val visitorEditUseCase: VisitorEditUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<AddVisitorEmailViewState>()

    fun provideData(visitorId: String?, contactId: String?) {
        // The email starts empty; any prefilled text reaches the state only through the edit-text
        // observer.
        viewState.postValue(AddVisitorEmailViewState(visitorId, contactId, ""))
    }

    fun observeVisitorEmail(input: EditText) {
        observeEditText(input) { email ->
            val value = viewState.value ?: return@observeEditText
            viewState.postValue(value.copy(visitorEmail = email))
        }
    }

    fun addVisitorEmail() {
        val value = viewState.value ?: return
        when {
            // Example: "abc" fails isValidEmail, so only an error toast is emitted and no update
            // is sent.
            !value.visitorEmail.isValidEmail() -> setUiEffect(UiEffect.ErrorToast(R.string.email_transcript_error_not_valid_email))

            else -> proceed(
                value.visitorId,
                value.contactId,
                value.visitorEmail
            )
        }
    }

    private fun proceed(visitorId: String?, contactId: String?, visitorEmail: String) {
        // Only the email is passed as a named field; both ids may be null, as they came from the
        // dialog arguments.
        visitorEditUseCase.updateContact(
            visitorId,
            contactId,
            email = visitorEmail
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Posted from the io thread; the dialog switches to the main thread before
                    // reacting and dismisses on success.
                    setUiEffect(UiEffect.Success.empty())
                },
                {
                    // Failures are logged and shown as a general error rather than the specific
                    // cause.
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            )
            .disposeWithViewModel()
    }
}
