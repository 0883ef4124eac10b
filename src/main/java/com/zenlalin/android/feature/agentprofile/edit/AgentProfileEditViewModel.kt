/*
 * Backs a profile edit form. provideData seeds the state from navigation arguments, the three
 * observe functions copy typed text into it, and save validates it before sending the update off
 * the main thread. Outcomes reach the screen as UI effects, not as state.
 */
package com.zenlalin.android.feature.agentprofile.edit

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.util.extensions.isValidEmail
import com.zenlalin.android.core.util.extensions.tryGetErrorCode
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AgentProfileEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val userUseCase: UserUseCase,
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<AgentProfileEditViewState>()

    /**
     * Call this first: the observers and save all do nothing while viewState has no value. The
     * callback gets the state at once, since postValue delivers it later.
     */
    fun provideData(args: AgentProfileEditFragmentArgs, initState: (AgentProfileEditViewState) -> Unit) {
        val state = AgentProfileEditViewState(args.name, args.email, args.description)
        viewState.postValue(state)
        initState(state)
    }

    fun observeName(editText: EditText) = observeEditText(editText) { text ->
        viewState.value?.let { viewState.postValue(it.copy(name = text)) }
    }

    fun observeEmail(editText: EditText) = observeEditText(editText) { text ->
        viewState.value?.let { viewState.postValue(it.copy(email = text)) }
    }

    fun observeDescription(editText: EditText) = observeEditText(editText) { text ->
        viewState.value?.let { viewState.postValue(it.copy(description = text)) }
    }

    fun save() {
        viewState.value?.let {
            // Emptiness is checked before format, so an empty email gets the empty-field error,
            // not the invalid-email effect. Description may stay empty.
            if (it.name.isEmpty() || it.email.isEmpty()) return@let setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
            if (!it.email.isValidEmail()) return@let setUiEffect(EmailIsNotValidUiEffect)
            setUiEffect(UiEffect.Loading)

            // Runs on the io scheduler. Success emits an empty Success, the email_exists error
            // code gets its own toast, and any other error is logged and shown as the general
            // toast.
            userUseCase.updateUserProperties(it.name, it.description, it.email)
                .subscribeOn(Schedulers.io())
                .subscribe({ setUiEffect(UiEffect.Success.empty()) }, { error ->
                    if (error.tryGetErrorCode() == "email_exists") setUiEffect(UiEffect.ErrorToast(R.string.error_email_exists))
                    else {
                        Timber.e(error)
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                })
                .disposeWithViewModel()
        }
    }

    object EmailIsNotValidUiEffect : UiEffect()

}
