/*
 * Holds one view state with the ids and the typed email, and turns a save request into a contact
 * update. provideData seeds the state with an empty email, and observeVisitorEmail copies each
 * edit of the field into that state. addVisitorEmail validates the current email and runs the
 * update on the io scheduler. The result is reported through setUiEffect as Success or a general
 * error toast.
 */
package com.zenlalin.android.feature.chat.emaildialog

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase
import com.zenlalin.android.core.util.extensions.isValidEmail
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AddVisitorEmailViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val visitorEditUseCase: VisitorEditUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<AddVisitorEmailViewState>()

    fun provideData(visitorId: String?, contactId: String?) {
        viewState.postValue(
            AddVisitorEmailViewState(
                visitorId = visitorId,
                contactId = contactId,
                visitorEmail = ""
            )
        )
    }

    fun observeVisitorEmail(input: EditText) {
        observeEditText(input) { email ->
            viewState.postValue(
                viewState.value?.copy(visitorEmail = email) ?: return@observeEditText
            )
        }
    }

    fun addVisitorEmail() {
        val state = viewState.value ?: return
        // An invalid address stops here with an error toast, so the use case only receives emails
        // that pass isValidEmail.
        if (!state.visitorEmail.isValidEmail()) {
            setUiEffect(UiEffect.ErrorToast(R.string.email_transcript_error_not_valid_email))
            return
        }

        proceed(state.visitorId, state.contactId, state.visitorEmail)
    }

    private fun proceed(visitorId: String?, contactId: String?, visitorEmail: String?) {
        visitorEditUseCase.updateContact(visitorId, contactId, email = visitorEmail)
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(UiEffect.Success.empty())
            }, {
                // A failure is logged and shown as the general error toast. The dialog stays open
                // because no Success effect is sent.
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            })
            .run(::disposeWithViewModel)
    }
}
