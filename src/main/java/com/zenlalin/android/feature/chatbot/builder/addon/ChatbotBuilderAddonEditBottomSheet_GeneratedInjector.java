/*
 * Declares one injection entry point that receives a ChatbotBuilderAddonEditBottomSheet so its
 * dependencies can be supplied.
 */
package com.zenlalin.android.feature.chatbot.builder.addon;

public interface ChatbotBuilderAddonEditBottomSheet_GeneratedInjector {
  void injectChatbotBuilderAddonEditBottomSheet(
      ChatbotBuilderAddonEditBottomSheet chatbotBuilderAddonEditBottomSheet);
}
