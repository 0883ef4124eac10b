/*
 * Declares one void method taking a ChatbotBuilderLeadgenPropertyAddEditBottomSheet, for an
 * implementing component to supply that sheet's dependencies.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.addedit;

public interface ChatbotBuilderLeadgenPropertyAddEditBottomSheet_GeneratedInjector {
  void injectChatbotBuilderLeadgenPropertyAddEditBottomSheet(
      ChatbotBuilderLeadgenPropertyAddEditBottomSheet chatbotBuilderLeadgenPropertyAddEditBottomSheet);
}
