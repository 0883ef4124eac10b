/*
 * Declares the hook a component uses to inject VisitorOnboardingFragment's dependencies.
 */
package com.zenlalin.android.feature.onboarding.visitor;

public interface VisitorOnboardingFragment_GeneratedInjector {
  void injectVisitorOnboardingFragment(VisitorOnboardingFragment visitorOnboardingFragment);
}
