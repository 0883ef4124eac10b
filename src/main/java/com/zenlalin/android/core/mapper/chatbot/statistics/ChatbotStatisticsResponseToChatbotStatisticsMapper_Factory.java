/*
 * Creates ChatbotStatisticsResponseToChatbotStatisticsMapper objects; create() returns a singleton
 * factory, and get() constructs a fresh, dependency-free mapper on each call.
 */
package com.zenlalin.android.core.mapper.chatbot.statistics;

import dagger.internal.Factory;

public final class ChatbotStatisticsResponseToChatbotStatisticsMapper_Factory implements Factory<ChatbotStatisticsResponseToChatbotStatisticsMapper> {
  @Override
  public ChatbotStatisticsResponseToChatbotStatisticsMapper get() {
    // Each invocation produces a separate mapper instance.
    return newInstance();
  }

  public static ChatbotStatisticsResponseToChatbotStatisticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotStatisticsResponseToChatbotStatisticsMapper newInstance() {
    return new ChatbotStatisticsResponseToChatbotStatisticsMapper();
  }

  /**
   * The nested holder delays building INSTANCE until create() first runs, and JVM class
   * initialization ensures this happens only once.
   */
  private static final class InstanceHolder {
    private static final ChatbotStatisticsResponseToChatbotStatisticsMapper_Factory INSTANCE = new ChatbotStatisticsResponseToChatbotStatisticsMapper_Factory();
  }
}
