/*
 * Declares the hook that injects dependencies into a SmartlookOnboardingFragment instance.
 */
package cz.evlera.zenlalin.android.ui.onboarding.smartlook;

public interface SmartlookOnboardingFragment_GeneratedInjector {
  void injectSmartlookOnboardingFragment(SmartlookOnboardingFragment smartlookOnboardingFragment);
}
