/*
 * Declares one injection entry point that receives a ChatbotDeleteNodeConfirmDialog so its
 * dependencies can be supplied.
 */
package com.zenlalin.android.feature.chatbot.builder.delete;

public interface ChatbotDeleteNodeConfirmDialog_GeneratedInjector {
  void injectChatbotDeleteNodeConfirmDialog(
      ChatbotDeleteNodeConfirmDialog chatbotDeleteNodeConfirmDialog);
}
