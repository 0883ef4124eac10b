/*
 * Declares a single void method taking a ChatbotBuilderLeadgenGdprBottomSheet, for an implementing
 * component to supply its dependencies.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr;

public interface ChatbotBuilderLeadgenGdprBottomSheet_GeneratedInjector {
  void injectChatbotBuilderLeadgenGdprBottomSheet(
      ChatbotBuilderLeadgenGdprBottomSheet chatbotBuilderLeadgenGdprBottomSheet);
}
