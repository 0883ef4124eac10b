package com.zenlalin.android.feature.chatbot.template;

/**
 * Gives a Hilt component one method that performs member injection on a
 * ChatbotTemplateBottomSheet.
 */
public interface ChatbotTemplateBottomSheet_GeneratedInjector {
  void injectChatbotTemplateBottomSheet(ChatbotTemplateBottomSheet chatbotTemplateBottomSheet);
}
