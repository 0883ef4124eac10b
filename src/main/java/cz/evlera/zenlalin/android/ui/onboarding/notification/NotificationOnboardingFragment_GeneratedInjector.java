/*
 * Declares the hook that injects dependencies into a NotificationOnboardingFragment instance.
 */
package cz.evlera.zenlalin.android.ui.onboarding.notification;

public interface NotificationOnboardingFragment_GeneratedInjector {
  void injectNotificationOnboardingFragment(NotificationOnboardingFragment notificationOnboardingFragment);
}
