/*
 * Gives a Hilt component one method that performs member injection on a given
 * ChatbotBuilderTransferBottomSheet.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer;

public interface ChatbotBuilderTransferBottomSheet_GeneratedInjector {
  void injectChatbotBuilderTransferBottomSheet(
      ChatbotBuilderTransferBottomSheet chatbotBuilderTransferBottomSheet);
}
