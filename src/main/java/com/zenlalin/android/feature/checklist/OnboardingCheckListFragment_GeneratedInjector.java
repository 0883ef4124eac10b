/*
 * Entry point that a Hilt component implements to inject the members of an
 * OnboardingCheckListFragment.
 */
package com.zenlalin.android.feature.checklist;

public interface OnboardingCheckListFragment_GeneratedInjector {
  void injectOnboardingCheckListFragment(OnboardingCheckListFragment onboardingCheckListFragment);
}
