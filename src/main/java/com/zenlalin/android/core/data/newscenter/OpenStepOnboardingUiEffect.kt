/*
 * A UI effect asking the screen to open the given step onboarding.
 */
package com.zenlalin.android.core.data.newscenter

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.steponboarding.StepOnboardingType

data class OpenStepOnboardingUiEffect(
    val stepOnboarding: StepOnboardingType
) : UiEffect()
