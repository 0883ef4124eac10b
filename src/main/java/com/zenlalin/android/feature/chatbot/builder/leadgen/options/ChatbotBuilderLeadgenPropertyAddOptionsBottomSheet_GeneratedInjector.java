/*
 * One-method interface that a Hilt component implements to inject the fields of the leadgen
 * property add-options bottom sheet.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.options;

public interface ChatbotBuilderLeadgenPropertyAddOptionsBottomSheet_GeneratedInjector {
  void injectChatbotBuilderLeadgenPropertyAddOptionsBottomSheet(ChatbotBuilderLeadgenPropertyAddOptionsBottomSheet chatbotBuilderLeadgenPropertyAddOptionsBottomSheet);
}
