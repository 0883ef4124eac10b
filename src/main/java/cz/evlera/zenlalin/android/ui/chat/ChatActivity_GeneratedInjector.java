/*
 * Declares the method a Dagger component uses to inject a ChatActivity.
 */
package cz.evlera.zenlalin.android.ui.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
