/*
 * Turns step onboarding actions into screen state and one-shot effects. It starts on the Chatbot
 * onboarding at step zero with the general next label, until a ProvideData action swaps in the
 * real onboarding type. Picking a step keeps that type, moves only the index and asks the use case
 * for new button text.
 */
package com.zenlalin.android.feature.steponboarding.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.domain.steponboarding.StepOnboardingUseCase
import com.zenlalin.android.core.steponboarding.StepOnboardingType

import javax.inject.Inject

class StepOnboardingViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val stepOnboardingUseCase: StepOnboardingUseCase
) : BaseMviStateFlowViewModel<StepOnboardingUiState, StepOnboardingUiAction>(
    analyticsCollector,
    defaultState = StepOnboardingUiState(
        step = StepOnboardingType.Chatbot,
        currentItemIndex = 0,
        R.string.general_next
    )
) {

    override fun handleAction(action: StepOnboardingUiAction) {
        when (action) {
            is StepOnboardingUiAction.StepSelected -> setUiStateScoped {
                copy(
                    currentItemIndex = action.index,
                    buttonTextRes = stepOnboardingUseCase.getCtaText(action.index == step.steps.lastIndex)
                )
            }

            is StepOnboardingUiAction.ProvideData -> {
                // Marks this onboarding's preference key as seen each time data is provided,
                // before the state changes.
                stepOnboardingUseCase.setOnboardingSeen(action.stepOnboarding.preferenceKey)
                // Replaces the whole state and resets to the first step; a one-step onboarding
                // passes true at once, since its first step is also its last.
                setUiState(
                    StepOnboardingUiState(
                        step = action.stepOnboarding,
                        currentItemIndex = 0,
                        stepOnboardingUseCase.getCtaText(action.stepOnboarding.steps.size == 1)
                    )
                )
            }

            // Going back emits an effect rather than changing state.
            StepOnboardingUiAction.NavigateBack -> setUiEffect(UiEffect.NavigateBackUiEffect)
        }
    }
}
