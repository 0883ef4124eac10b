/*
 * Screen state holding every onboarding check plus how many of them are complete.
 */
package com.zenlalin.android.feature.checklist.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.checklist.OnboardingCheck

class OnboardingCheckLisUiState(
    val numberOfCompleteSteps: Int,
    val steps: List<OnboardingCheck>
): UiState
