/*
 * Declares the method a component implements to inject an AiChatbotListFragment.
 */
package com.zenlalin.android.feature.aichatbot.list;

public interface AiChatbotListFragment_GeneratedInjector {
  void injectAiChatbotListFragment(AiChatbotListFragment aiChatbotListFragment);
}
