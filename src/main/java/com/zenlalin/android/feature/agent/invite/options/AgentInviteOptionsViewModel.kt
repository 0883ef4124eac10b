/*
 * Holds one agent invitation and lets the invite options screen resend or cancel it, reporting
 * progress and outcome as UI effects. Both actions follow the same path: emit Loading, subscribe
 * to the use case call on the IO scheduler, then emit a success effect or log and emit a general
 * error toast. The subscription is tied to the view model's lifetime, and provideData must run
 * before either action.
 */
package com.zenlalin.android.feature.agent.invite.options

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.core.domain.agent.AgentInvitationUseCase

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AgentInviteOptionsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val agentInvitationUseCase: AgentInvitationUseCase,
) : BaseViewModel(analyticsCollector) {
    object InvitationResentUiEffect : UiEffect()
    object InvitationCancelUiEffect : UiEffect()

    /**
     * Set only by provideData; reading it earlier throws UninitializedPropertyAccessException from
     * the lateinit property.
     */
    private lateinit var invite: AgentInvitation

    fun provideData(invite: AgentInvitation) {
        this.invite = invite
    }

    fun resendInvitation() {
        setUiEffect(UiEffect.Loading)
        // The chain has no observeOn, so it does not move the result callbacks below onto the main
        // thread.
        val sendInvitation = agentInvitationUseCase.resendInvitation(invite.id)
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(InvitationResentUiEffect)
            }, {
                // Failures are logged and shown as a generic toast; the screen gets no retry or
                // error detail.
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            })

        disposeWithViewModel(sendInvitation)
    }

    fun cancelInvitation() {
        setUiEffect(UiEffect.Loading)
        val cancelInvitation = agentInvitationUseCase.cancelInvitation(invite.id)
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(InvitationCancelUiEffect)
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            })

        disposeWithViewModel(cancelInvitation)
    }
}
