/*
 * One-method interface that a Hilt component implements to inject the interaction filter bottom
 * sheet's fields.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction.filter;

public interface ChatbotBuilderStatisticsInteractionFilterBottomSheet_GeneratedInjector {
  void injectChatbotBuilderStatisticsInteractionFilterBottomSheet(ChatbotBuilderStatisticsInteractionFilterBottomSheet chatbotBuilderStatisticsInteractionFilterBottomSheet);
}
