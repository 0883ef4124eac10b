/*
 * Declares the one method through which a component injects the fields of a
 * ChatNotificationFromUndoReceiver.
 */
package com.zenlalin.android.core.domain.notification.receivers;

public interface ChatNotificationFromUndoReceiver_GeneratedInjector {
  void injectChatNotificationFromUndoReceiver(
      ChatNotificationFromUndoReceiver chatNotificationFromUndoReceiver);
}
