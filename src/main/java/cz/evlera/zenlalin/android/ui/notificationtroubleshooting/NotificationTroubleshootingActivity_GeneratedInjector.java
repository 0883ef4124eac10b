package cz.evlera.zenlalin.android.ui.notificationtroubleshooting;

/**
 * Declares the single method through which a component injects dependencies into a given
 * NotificationTroubleshootingActivity.
 */
public interface NotificationTroubleshootingActivity_GeneratedInjector {
  void injectNotificationTroubleshootingActivity(NotificationTroubleshootingActivity notificationTroubleshootingActivity);
}
