/*
 * Declares the one method that injects dependencies into a NotificationSettingsActivity.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications;

public interface NotificationSettingsActivity_GeneratedInjector {
  void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity);
}
