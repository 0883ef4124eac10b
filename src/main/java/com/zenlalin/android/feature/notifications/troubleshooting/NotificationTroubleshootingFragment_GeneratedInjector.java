/*
 * Declares the single hook through which a component injects NotificationTroubleshootingFragment's
 * dependencies.
 */
package com.zenlalin.android.feature.notifications.troubleshooting;

public interface NotificationTroubleshootingFragment_GeneratedInjector {
  void injectNotificationTroubleshootingFragment(
      NotificationTroubleshootingFragment notificationTroubleshootingFragment);
}
