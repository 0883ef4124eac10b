/*
 * Declares one injection entry point that receives a ChatbotBuilderChildrenFragment so its
 * dependencies can be supplied.
 */
package com.zenlalin.android.feature.chatbot.builder.children;

public interface ChatbotBuilderChildrenFragment_GeneratedInjector {
  void injectChatbotBuilderChildrenFragment(
      ChatbotBuilderChildrenFragment chatbotBuilderChildrenFragment);
}
