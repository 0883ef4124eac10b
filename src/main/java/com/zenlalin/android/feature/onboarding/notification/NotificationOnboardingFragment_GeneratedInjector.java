/*
 * Declares the single hook through which NotificationOnboardingFragment receives its injected
 * dependencies.
 */
package com.zenlalin.android.feature.onboarding.notification;

public interface NotificationOnboardingFragment_GeneratedInjector {
  void injectNotificationOnboardingFragment(
      NotificationOnboardingFragment notificationOnboardingFragment);
}
