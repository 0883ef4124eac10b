/*
 * Declares one method that receives a NotificationMainActivity for member injection.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications;

public interface NotificationMainActivity_GeneratedInjector {
  void injectNotificationMainActivity(NotificationMainActivity notificationMainActivity);
}
