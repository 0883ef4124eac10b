/*
 * Fills the injectable field of a NotificationOnboardingFragment that already exists; it never
 * constructs the fragment. The injector keeps one provider for the notification settings object.
 * Each injectMembers call resolves that provider and writes the result into the fragment's
 * applicationNotificationSettingsProvider field.
 */
package cz.evlera.zenlalin.android.ui.onboarding.notification;

import cz.evlera.zenlalin.android.domain.notification.ApplicationNotificationSettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationOnboardingFragment_MembersInjector implements MembersInjector<NotificationOnboardingFragment> {
  private final Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider;

  public NotificationOnboardingFragment_MembersInjector(
      Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider) {
    this.applicationNotificationSettingsProvider = applicationNotificationSettingsProvider;
  }

  public static MembersInjector<NotificationOnboardingFragment> create(
      Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider) {
    return new NotificationOnboardingFragment_MembersInjector(applicationNotificationSettingsProvider);
  }

  @Override
  public void injectMembers(NotificationOnboardingFragment instance) {
    // The provider is resolved at injection time, so injecting the same fragment twice replaces
    // the field with whatever the provider returns on the second call.
    injectApplicationNotificationSettingsProvider(instance, applicationNotificationSettingsProvider.get());
  }

  /**
   * Static so the assignment can be reused with a value the caller already holds; the write is
   * unchecked, so passing null leaves the field null.
   */
  public static void injectApplicationNotificationSettingsProvider(
      NotificationOnboardingFragment instance,
      ApplicationNotificationSettingsProvider applicationNotificationSettingsProvider) {
    instance.applicationNotificationSettingsProvider = applicationNotificationSettingsProvider;
  }
}
