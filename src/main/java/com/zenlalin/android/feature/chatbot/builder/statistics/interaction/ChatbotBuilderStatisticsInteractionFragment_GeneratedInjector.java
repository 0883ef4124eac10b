/*
 * Interface a Hilt component implements to inject the statistics interaction fragment's fields.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction;

public interface ChatbotBuilderStatisticsInteractionFragment_GeneratedInjector {
  void injectChatbotBuilderStatisticsInteractionFragment(ChatbotBuilderStatisticsInteractionFragment chatbotBuilderStatisticsInteractionFragment);
}
