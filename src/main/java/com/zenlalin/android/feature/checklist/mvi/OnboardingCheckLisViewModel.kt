/*
 * Drives the onboarding checklist screen. FetchChecks loads checks from the use case, sets Loading
 * and then Ready or ErrorFatal, and publishes the checks with a completed count. A tapped check is
 * routed by its type: profile picture and install code get a detail effect, while conversation
 * starts in-app onboarding and then leads to an action effect. The two effect classes at the end
 * carry the check type to whatever observes effects.
 */
package com.zenlalin.android.feature.checklist.mvi

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.checklist.OnboardingCheckType
import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector
import com.zenlalin.android.core.domain.checklist.OnboardingCheckListUseCase
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator

import javax.inject.Inject

class OnboardingCheckLisViewModel @Inject constructor(
    analyticsCollector: AnalyticsCollector,
    private val onboardingCheckListUseCase: OnboardingCheckListUseCase,
    private val inAppOnboardingModerator: InAppOnboardingModerator
) : BaseMviViewModel<OnboardingCheckLisUiState, OnboardingCheckLisUiAction>(analyticsCollector) {
    override fun handleAction(action: OnboardingCheckLisUiAction) {
        when (action) {
            OnboardingCheckLisUiAction.FetchChecks -> {
                // Loading is set before the request starts, and only the onSuccess or onFailure
                // callback replaces it.
                setUiEffect(UiEffect.Loading)
                // On success the count comes from isComplete, so 5 steps with 3 complete give
                // numberOfCompleteSteps 3. On failure only ErrorFatal is set and no new state is
                // published.
                listen(
                    single = onboardingCheckListUseCase.getOnboardingCheckList(),
                    onSuccess = { steps ->
                        val successEffect = OnboardingCheckLisUiState(
                            numberOfCompleteSteps = steps.count { it.isComplete },
                            steps = steps
                        )
                        setUiEffect(UiEffect.Ready)
                        setUiState(successEffect)
                    },
                    onFailure = { setUiEffect(UiEffect.ErrorFatal) }
                )
            }

            is OnboardingCheckLisUiAction.CheckClicked -> {
                when (action.checkType) {
                    OnboardingCheckType.PROFILE_PICTURE,
                    OnboardingCheckType.INSTALL_CODE -> {
                        // Both check types share one effect that carries the tapped type, so the
                        // observer can tell them apart.
                        setUiEffect(OpenCheckDetailUiEffect(action.checkType))
                    }

                    OnboardingCheckType.CONVERSATION -> {
                        // Onboarding is initialized first, and then OpenCheckAction is dispatched;
                        // that action's branch below emits OpenCheckActionUiEffect.
                        inAppOnboardingModerator.initializeOnboarding()
                        dispatch(OnboardingCheckLisUiAction.OpenCheckAction(action.checkType))
                    }

                    OnboardingCheckType.MOBILE_APP -> {
                        // NO OP
                    }
                }
            }

            is OnboardingCheckLisUiAction.OpenCheckAction -> setUiEffect(OpenCheckActionUiEffect(action.checkType))
        }
    }

    data class OpenCheckDetailUiEffect(val type: OnboardingCheckType) : UiEffect()
    data class OpenCheckActionUiEffect(val type: OnboardingCheckType) : UiEffect()
}
