/*
 * Supplies ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper objects
 * through the Factory interface: create() always gives back the single lazily built factory, and
 * get() forwards to newInstance() for a new mapper every call.
 */
package com.zenlalin.android.core.mapper.chatbot.statistics;

import dagger.internal.Factory;

public final class ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper_Factory implements Factory<ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper> {
  @Override
  public ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper get() {
    // Not cached, so two get() calls return two different mappers.
    return newInstance();
  }

  public static ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper_Factory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper newInstance(
      ) {
    // The mapper needs no constructor arguments, so this method can be called directly outside
    // injection as well.
    return new ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper();
  }

  /**
   * Class-initialization holder: INSTANCE exists only after create() first reads it, and the JVM
   * guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper_Factory INSTANCE = new ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper_Factory();
  }
}
