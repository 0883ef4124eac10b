/*
 * Gives a Hilt component one method that performs member injection on a given
 * ChatbotBuilderChatbotSelectBottomSheet.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot;

public interface ChatbotBuilderChatbotSelectBottomSheet_GeneratedInjector {
  void injectChatbotBuilderChatbotSelectBottomSheet(
      ChatbotBuilderChatbotSelectBottomSheet chatbotBuilderChatbotSelectBottomSheet);
}
