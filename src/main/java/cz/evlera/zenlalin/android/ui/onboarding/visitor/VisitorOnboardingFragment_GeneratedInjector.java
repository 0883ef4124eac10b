/*
 * Declares the hook that injects dependencies into a VisitorOnboardingFragment instance.
 */
package cz.evlera.zenlalin.android.ui.onboarding.visitor;

public interface VisitorOnboardingFragment_GeneratedInjector {
  void injectVisitorOnboardingFragment(VisitorOnboardingFragment visitorOnboardingFragment);
}
