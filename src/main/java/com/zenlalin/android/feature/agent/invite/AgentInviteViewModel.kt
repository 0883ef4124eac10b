/*
 * Validates an email entered in the invite dialog and sends the invitation, reporting progress and
 * outcome as UI effects. observeEmail posts each edit into viewState, and sendInvite reads the
 * current value from there. Empty or malformed input is rejected without a network call. The
 * request runs on the io scheduler, and its subscription is disposed with the view model. Success
 * emits AgentInvitedUiEffect with the returned invitation, and failures are mapped to a string
 * resource.
 */
package com.zenlalin.android.feature.agent.invite

import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.core.domain.agent.AgentInvitationUseCase
import com.zenlalin.android.core.util.extensions.isValidEmail

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

class AgentInviteViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val agentInvitationUseCase: AgentInvitationUseCase,
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<String>()

    fun observeEmail(editText: EditText) {
        observeEditText(editText) { input ->
            viewState.postValue(input)
        }
    }

    fun sendInvite() {
        val email = viewState.value
        // Null means no text has reached viewState yet, which is treated the same as an empty
        // field.
        if (email.isNullOrEmpty()) {
            setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
            return
        }

        if (!email.isValidEmail()) {
            setUiEffect(UiEffect.ErrorWithMsg(R.string.visitor_detail_error_email_not_valid))
            return
        }

        setUiEffect(UiEffect.InnerLoading)

        agentInvitationUseCase.sendInvitation(email)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { invitation ->
                    setUiEffect(AgentInvitedUiEffect(invitation))
                },
                { error ->
                    val errorRes =
                        if (error is HttpException && error.code() == 400) {
                            // Only a 400 response is inspected for a known status. An unrecognised
                            // 400 body falls back to the generic message, and only non-400
                            // failures are logged.
                            parseError(error) ?: R.string.error_please_check_internet
                        } else {
                            Timber.e(error)
                            R.string.error_please_check_internet
                        }
                    setUiEffect(UiEffect.ErrorWithMsg(errorRes))
                },
            ).disposeWithViewModel()
    }

    @Suppress("TooGenericExceptionCaught")
    private fun parseError(error: HttpException): Int? {
        try {
            val errorString = error.response()?.errorBody()?.string() ?: return null
            // Expects a body like {"invitations":[{"status":"email_exists"}]}, and only the first
            // entry's status is read.
            val errorStatus = JSONObject(errorString)
                .getJSONArray("invitations")
                .getJSONObject(0)
                .getString("status")
            return when (errorStatus) {
                "email_exists" -> R.string.error_email_exists
                "already_invited" -> R.string.error_already_invited
                else -> null
            }
        } catch (e: Exception) {
            // Any parsing failure, such as a non-JSON body or a missing or empty array, returns
            // null so the caller uses the generic message.
            return null
        }
    }

    data class AgentInvitedUiEffect(val invitation: AgentInvitation) : UiEffect()
}
