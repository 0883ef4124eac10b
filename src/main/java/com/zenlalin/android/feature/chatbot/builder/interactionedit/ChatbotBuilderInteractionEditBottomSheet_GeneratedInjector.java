/*
 * Declares a single void method that takes a ChatbotBuilderInteractionEditBottomSheet, for an
 * implementing component to supply its dependencies.
 */
package com.zenlalin.android.feature.chatbot.builder.interactionedit;

public interface ChatbotBuilderInteractionEditBottomSheet_GeneratedInjector {
  void injectChatbotBuilderInteractionEditBottomSheet(
      ChatbotBuilderInteractionEditBottomSheet chatbotBuilderInteractionEditBottomSheet);
}
