/*
 * Pairs one onboarding checklist criterion with whether it has been completed.
 */
package com.zenlalin.android.core.data.checklist

data class OnboardingCheck(
    val isComplete: Boolean,
    val check: OnboardingCheckType,
)
