/*
 * Entry point that a Hilt component implements to inject the members of an
 * OnboardingCheckDetailBottomSheet.
 */
package com.zenlalin.android.feature.checklist.detail;

public interface OnboardingCheckDetailBottomSheet_GeneratedInjector {
  void injectOnboardingCheckDetailBottomSheet(
      OnboardingCheckDetailBottomSheet onboardingCheckDetailBottomSheet);
}
