/*
 * Holds checklist progress as a step count, the current step and an optional title string
 * resource.
 */
package com.zenlalin.android.core.data.checklist

import androidx.annotation.StringRes

data class OnboardingCheckListProgress(
    val numberOfSteps: Int,
    val currentStep: Int,
    @StringRes val titleRes: Int?,
)
