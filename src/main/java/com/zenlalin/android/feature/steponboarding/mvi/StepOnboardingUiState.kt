/*
 * Screen state for step onboarding: which onboarding type is shown, the index of the visible step,
 * and the button label resource.
 */
package com.zenlalin.android.feature.steponboarding.mvi

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.steponboarding.StepOnboardingType

data class StepOnboardingUiState(
    val step: StepOnboardingType,
    val currentItemIndex: Int,
    @StringRes
    val buttonTextRes: Int
) : UiState
