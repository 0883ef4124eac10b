/*
 * Declares the hook a component uses to inject OnboardingRouteFragment's dependencies.
 */
package com.zenlalin.android.feature.onboarding;

public interface OnboardingRouteFragment_GeneratedInjector {
  void injectOnboardingRouteFragment(OnboardingRouteFragment onboardingRouteFragment);
}
