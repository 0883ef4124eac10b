/*
 * Declares the one injection method that supplies ChatbotListFragment's dependencies.
 */
package com.zenlalin.android.feature.chatbot.list;

public interface ChatbotListFragment_GeneratedInjector {
  void injectChatbotListFragment(ChatbotListFragment chatbotListFragment);
}
