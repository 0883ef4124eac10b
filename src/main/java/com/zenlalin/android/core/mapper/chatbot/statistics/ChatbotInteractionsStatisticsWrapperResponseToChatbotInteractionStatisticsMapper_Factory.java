/*
 * Provides ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper
 * objects to Dagger. The stateless factory lives in a lazily initialized holder, and every get
 * call routes through newInstance.
 */
package com.zenlalin.android.core.mapper.chatbot.statistics;

import dagger.internal.Factory;

public final class ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper_Factory implements Factory<ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper> {
  @Override
  public ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper get() {
    // No caching happens here: two get calls return two distinct mapper objects.
    return newInstance();
  }

  public static ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper_Factory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper newInstance(
      ) {
    return new ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens only when create is first called.
     */
    private static final ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper_Factory INSTANCE = new ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper_Factory();
  }
}
