/*
 * Declares one injection entry point that receives a ChatbotBuilderAddOptionsBottomSheet so its
 * dependencies can be supplied.
 */
package com.zenlalin.android.feature.chatbot.builder.add;

public interface ChatbotBuilderAddOptionsBottomSheet_GeneratedInjector {
  void injectChatbotBuilderAddOptionsBottomSheet(
      ChatbotBuilderAddOptionsBottomSheet chatbotBuilderAddOptionsBottomSheet);
}
