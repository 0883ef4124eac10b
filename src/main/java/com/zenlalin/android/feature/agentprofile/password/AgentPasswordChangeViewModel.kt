/*
 * Drives the agent password change screen. On creation it asks userUseCase whether the agent
 * already has a password and shows Loading until that answer is stored in viewState or an error
 * toast appears. The three observe functions write each text change from their field into
 * viewState, so viewState always holds the latest form input. updatePassword sends that snapshot
 * to changePasswordUseCase and reports the result through setUiEffect.
 */
package com.zenlalin.android.feature.agentprofile.password

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.exception.ErrorWithMessageRes
import com.zenlalin.android.core.domain.user.ChangePasswordUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * View model of the agent password change screen.
 */
class AgentPasswordChangeViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        userUseCase: UserUseCase,
        private val changePasswordUseCase: ChangePasswordUseCase) :
        BaseViewModel(analyticsCollector) {

    /**
     * Seeded with init(), so the edit callbacks and updatePassword start from a non-null value and
     * only replace it through copy().
     */
    val viewState: MutableLiveData<AgentPasswordChangeViewState> = MutableLiveData(AgentPasswordChangeViewState.init())

    init {
        // check whether the agent already has a password
        setUiEffect(UiEffect.Loading)

        disposeWithViewModel(userUseCase
                .hasUserPassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Copied on the main thread, so it keeps any field text typed while the check
                    // was running.
                    viewState.value = viewState.value?.copy(hasUserPassword = it)
                    setUiEffect(UiEffect.Ready)
                }, {
                    Timber.e(it)
                    // A failed check leaves hasUserPassword at false, its init() value, so the
                    // form then treats the agent as having no password.
                    setUiEffect(UiEffect.ErrorToast(R.string.error_server_error))
                }))
    }

    fun observeCurrentPassword(editText: EditText) {
        // Each text value delivered for this field replaces only currentPassword and keeps the
        // other fields.
        observeEditText(editText) {
            viewState.value?.let { currentState ->
                val newState = currentState.copy(currentPassword = it)
                viewState.value = newState
            }
        }
    }

    fun observeNewPassword(editText: EditText) {
        observeEditText(editText) {
            viewState.value?.let { currentState ->
                val newState = currentState.copy(newPassword = it)
                viewState.value = newState
            }
        }
    }

    fun observeNewConfirmPassword(editText: EditText) {
        observeEditText(editText) {
            viewState.value?.let { currentState ->
                val newState = currentState.copy(newPasswordConfirm = it)
                viewState.value = newState
            }
        }
    }

    fun updatePassword() {
        // Uses the latest snapshot built by the observe functions, including hasUserPassword from
        // the init check.
        val currentState = viewState.value ?: return
        setUiEffect(UiEffect.Loading)
        disposeWithViewModel(changePasswordUseCase
                .updateAgentPassword(currentState.hasUserPassword, currentState.currentPassword, currentState.newPassword, currentState.newPasswordConfirm)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    setUiEffect(UiEffect.Success.empty())
                }, {
                    // Errors that carry their own message resource show it, and any other failure
                    // is shown as the wrong-password message.
                    val msgRes = if (it is ErrorWithMessageRes) it.msgRes else R.string.agent_profile_edit_change_password_error_wrong_password
                    setUiEffect(UiEffect.ErrorToast(msgRes))
                }))
    }

}
