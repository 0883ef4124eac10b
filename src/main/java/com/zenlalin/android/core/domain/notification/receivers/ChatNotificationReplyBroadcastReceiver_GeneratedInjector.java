/*
 * Declares the one method through which a component injects the fields of a
 * ChatNotificationReplyBroadcastReceiver.
 */
package com.zenlalin.android.core.domain.notification.receivers;

public interface ChatNotificationReplyBroadcastReceiver_GeneratedInjector {
  void injectChatNotificationReplyBroadcastReceiver(
      ChatNotificationReplyBroadcastReceiver chatNotificationReplyBroadcastReceiver);
}
