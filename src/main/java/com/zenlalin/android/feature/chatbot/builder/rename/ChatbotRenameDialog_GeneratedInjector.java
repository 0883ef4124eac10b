/*
 * Lets a Hilt component inject the rename dialog's dependencies.
 */
package com.zenlalin.android.feature.chatbot.builder.rename;

public interface ChatbotRenameDialog_GeneratedInjector {
  void injectChatbotRenameDialog(ChatbotRenameDialog chatbotRenameDialog);
}
