/*
 * Actions the step onboarding screen sends to its view model: picking a step by index, supplying
 * which onboarding to show, and going back.
 */
package com.zenlalin.android.feature.steponboarding.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.steponboarding.StepOnboardingType

sealed interface StepOnboardingUiAction : UiAction {
    data class StepSelected(val index: Int) : StepOnboardingUiAction

    data class ProvideData(val stepOnboarding: StepOnboardingType) : StepOnboardingUiAction

    data object NavigateBack : StepOnboardingUiAction
}
