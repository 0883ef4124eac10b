/*
 * Interface a Hilt component implements to inject the root fragment.
 */
package com.zenlalin.android.feature.chatbot.builder.root;

public interface ChatbotBuilderRootFragment_GeneratedInjector {
  void injectChatbotBuilderRootFragment(ChatbotBuilderRootFragment chatbotBuilderRootFragment);
}
