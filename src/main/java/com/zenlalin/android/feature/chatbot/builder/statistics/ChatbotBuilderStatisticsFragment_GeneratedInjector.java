/*
 * One-method interface through which a Hilt component injects the statistics fragment.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics;

public interface ChatbotBuilderStatisticsFragment_GeneratedInjector {
  void injectChatbotBuilderStatisticsFragment(ChatbotBuilderStatisticsFragment chatbotBuilderStatisticsFragment);
}
