/*
 * Hands out ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper
 * objects for Dagger. Since the mapper takes no arguments, the factory holds no state and is
 * shared through a lazily created singleton.
 */
package com.zenlalin.android.core.mapper.chatbot.statistics;

import dagger.internal.Factory;

public final class ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper_Factory implements Factory<ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper> {
  @Override
  public ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper get(
      ) {
    return newInstance();
  }

  public static ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper_Factory create(
      ) {
    // Returns the shared holder instance rather than a new factory, so repeated create calls yield
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper newInstance(
      ) {
    // get delegates here, so building through the factory and calling newInstance directly
    // construct the mapper the same way.
    return new ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper();
  }

  private static final class InstanceHolder {
    private static final ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper_Factory INSTANCE = new ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper_Factory();
  }
}
