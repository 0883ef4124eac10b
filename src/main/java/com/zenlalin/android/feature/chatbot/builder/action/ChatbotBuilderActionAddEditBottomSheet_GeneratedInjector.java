/*
 * Declares one injection entry point that receives a ChatbotBuilderActionAddEditBottomSheet so its
 * dependencies can be supplied.
 */
package com.zenlalin.android.feature.chatbot.builder.action;

public interface ChatbotBuilderActionAddEditBottomSheet_GeneratedInjector {
  void injectChatbotBuilderActionAddEditBottomSheet(
      ChatbotBuilderActionAddEditBottomSheet chatbotBuilderActionAddEditBottomSheet);
}
