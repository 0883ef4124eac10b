/*
 * Declares the one method through which a component injects the fields of a
 * ChatNotificationResolveBroadcastReceiver.
 */
package com.zenlalin.android.core.domain.notification.receivers;

public interface ChatNotificationResolveBroadcastReceiver_GeneratedInjector {
  void injectChatNotificationResolveBroadcastReceiver(
      ChatNotificationResolveBroadcastReceiver chatNotificationResolveBroadcastReceiver);
}
