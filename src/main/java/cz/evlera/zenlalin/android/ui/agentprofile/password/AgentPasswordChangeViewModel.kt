/*
 * Holds the password-change form state and sends the change. When created, it logs an event, sets
 * Loading and asks whether the agent already has a password, then stores the answer in state. Each
 * field-change method copies one value into state on the main thread. updatePassword reads the
 * latest state, validates it, logs a second event and calls updateAgentPassword, reporting Success
 * or an error toast. All subscriptions are tied to the view model through disposeWithViewModel.
 */
package cz.evlera.zenlalin.android.ui.agentprofile.password

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.agent.AgentProfileUseCase
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AgentPasswordChangeViewModel @Inject constructor(agentProfileUseCase: AgentProfileUseCase,
                                                       analyticsCollector: IAnalyticsCollector,
                                                       private val authorizationUseCase: AuthorizationUseCase
) : BaseViewModel(analyticsCollector) {

    companion object {
        /**
         * Used by validate: a 5-character new password is rejected and a 6-character one passes.
         */
        private const val MINIMAL_PASSWORD_LENGTH = 6
    }

    /**
     * LiveData observed by view
     */
    val state: MutableLiveData<AgentPasswordChangeViewState> = MutableLiveData(AgentPasswordChangeViewState.init())

    init {
        eventOccurred("agent-edit.password.clicked")
        setUiEffect(UiEffect.Loading)
        agentProfileUseCase.hasUserPassword()
            .subscribeOn(Schedulers.io())
            .subscribe({ hasUserPassword ->
                Handler(Looper.getMainLooper()).post {
                    // The subscribe callback runs on the io scheduler, and LiveData value may only
                    // be set on the main thread, so the copy is posted there.
                    state.value = state.value?.copy(hasUserPassword = hasUserPassword)
                }
                setUiEffect(UiEffect.Ready)
            }, {
                Timber.e(it)
                // If this check fails, hasUserPassword keeps its initial false, so the
                // current-password field stays hidden.
                setUiEffect(UiEffect.ErrorToast(R.string.error_server_error))
            }).disposeWithViewModel()
    }

    fun currentPasswordChanged(currentPasswordText: String) {
        // Called off the main thread (the fields are debounced), so the copy is made and set on the
        // main thread, from the state that holds every earlier change.
        Handler(Looper.getMainLooper()).post {
            state.value = state.value?.copy(currentPassword = currentPasswordText)
        }
    }

    fun newPasswordChanged(newPasswordText: String) {
        Handler(Looper.getMainLooper()).post {
            state.value = state.value?.copy(newPassword = newPasswordText)
        }
    }

    fun newPasswordConfirmChanged(newPasswordConfirmText: String) {
        Handler(Looper.getMainLooper()).post {
            state.value = state.value?.copy(newPasswordConfirm = newPasswordConfirmText)
        }
    }

    /**
     * Check fields before sending new password to remote
     */
    fun updatePassword() {
        // With no state there is nothing to send, so the tap is ignored.
        val currentState = state.value ?: return

        // A non-null result is a string resource for the toast, and the request is then not sent.
        validate(currentState)?.let {
            setUiEffect(UiEffect.ErrorToast(it))
            return
        }

        eventOccurred("agent-edit.password.changed")

        setUiEffect(UiEffect.Loading)
        authorizationUseCase.updateAgentPassword(currentState.currentPassword, currentState.newPassword)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Success makes the activity finish.
                setUiEffect(UiEffect.Success.empty())
            }, {
                // Every failure is shown with the wrong-password message, whatever its cause.
                setUiEffect(UiEffect.ErrorToast(R.string.agent_profile_edit_change_password_error_wrong_password))
            }).disposeWithViewModel()
    }

    private fun validate(currentState: AgentPasswordChangeViewState): Int? {
        // The match check comes first. New "abc" with confirm "abd" gives the not-matching
        // message; "abc" with "abc" gives the length message; "abcdef" twice returns null.
        return when {
            // couple check
            currentState.newPassword != currentState.newPasswordConfirm -> R.string.agent_profile_edit_change_password_error_not_maching_passwords
            //length check (minimal password length is 6)
            currentState.newPassword.length < MINIMAL_PASSWORD_LENGTH -> R.string.agent_profile_edit_change_password_error_length
            else -> null
        }
    }

}
