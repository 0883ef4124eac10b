/*
 * Declares the hook a component uses to inject OnboardingCompleteFragment's dependencies.
 */
package com.zenlalin.android.feature.onboarding.complete;

public interface OnboardingCompleteFragment_GeneratedInjector {
  void injectOnboardingCompleteFragment(OnboardingCompleteFragment onboardingCompleteFragment);
}
