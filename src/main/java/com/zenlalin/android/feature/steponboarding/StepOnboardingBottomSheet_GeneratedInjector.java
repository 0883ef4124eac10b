/*
 * Declares the method through which Hilt injects fields into a StepOnboardingBottomSheet.
 */
package com.zenlalin.android.feature.steponboarding;

public interface StepOnboardingBottomSheet_GeneratedInjector {
  void injectStepOnboardingBottomSheet(StepOnboardingBottomSheet stepOnboardingBottomSheet);
}
