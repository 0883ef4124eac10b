/*
 * Declares the hook through which an OnboardingActivity instance receives its injected
 * dependencies.
 */
package cz.evlera.zenlalin.android.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
