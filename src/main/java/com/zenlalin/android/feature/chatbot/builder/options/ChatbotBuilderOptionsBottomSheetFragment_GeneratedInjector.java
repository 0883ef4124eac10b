/*
 * Single-method interface through which a Hilt component fills the options bottom sheet fragment's
 * injected fields.
 */
package com.zenlalin.android.feature.chatbot.builder.options;

public interface ChatbotBuilderOptionsBottomSheetFragment_GeneratedInjector {
  void injectChatbotBuilderOptionsBottomSheetFragment(ChatbotBuilderOptionsBottomSheetFragment chatbotBuilderOptionsBottomSheetFragment);
}
