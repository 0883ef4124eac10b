/*
 * Provides ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper objects; one
 * stateless factory is shared through create(), while each get() builds a new mapper via
 * newInstance().
 */
package com.zenlalin.android.core.mapper.chatbot.statistics;

import dagger.internal.Factory;

public final class ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper_Factory implements Factory<ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper> {
  @Override
  public ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper get() {
    // A new mapper per call, because this factory keeps no reference to earlier results.
    return newInstance();
  }

  public static ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper_Factory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper newInstance(
      ) {
    // Direct construction with no arguments, usable without the factory.
    return new ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper();
  }

  /**
   * Lazily initialized once by the JVM, which is safe under concurrent first access.
   */
  private static final class InstanceHolder {
    private static final ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper_Factory INSTANCE = new ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper_Factory();
  }
}
