/*
 * Declares one method taking a NotificationTroubleshootingFragment, the entry point for injecting
 * its dependencies.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting;

public interface NotificationTroubleshootingFragment_GeneratedInjector {
  void injectNotificationTroubleshootingFragment(
      NotificationTroubleshootingFragment notificationTroubleshootingFragment);
}
