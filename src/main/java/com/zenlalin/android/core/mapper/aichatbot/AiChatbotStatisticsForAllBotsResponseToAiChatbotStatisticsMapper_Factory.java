/*
 * Supplies AiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper objects for Dagger;
 * the mapper needs no dependencies, so the factory holds no state and one instance serves all
 * callers.
 */
package com.zenlalin.android.core.mapper.aichatbot;

import dagger.internal.Factory;

public final class AiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper_Factory implements Factory<AiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper> {
  @Override
  public AiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper get() {
    return newInstance();
  }

  /**
   * Always returns the same factory from InstanceHolder; the JVM creates it on the first call.
   */
  public static AiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper_Factory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static AiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper newInstance() {
    return new AiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper();
  }

  private static final class InstanceHolder {
    private static final AiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper_Factory INSTANCE = new AiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper_Factory();
  }
}
