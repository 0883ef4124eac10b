/*
 * Declares one method taking an EmailNotificationSettingsFragment, the entry point for injecting
 * its dependencies.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.email;

public interface EmailNotificationSettingsFragment_GeneratedInjector {
  void injectEmailNotificationSettingsFragment(EmailNotificationSettingsFragment emailNotificationSettingsFragment);
}
