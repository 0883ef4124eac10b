/*
 * Declares the hook through which the injection component fills a ChatTransferActivity's members.
 */
package cz.evlera.zenlalin.android.ui.chat.transfer;

public interface ChatTransferActivity_GeneratedInjector {
  void injectChatTransferActivity(ChatTransferActivity chatTransferActivity);
}
