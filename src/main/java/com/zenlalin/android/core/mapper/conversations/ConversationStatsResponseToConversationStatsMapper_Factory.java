package com.zenlalin.android.core.mapper.conversations;

import dagger.internal.Factory;

public final class ConversationStatsResponseToConversationStatsMapper_Factory implements Factory<ConversationStatsResponseToConversationStatsMapper> {
  @Override
  public ConversationStatsResponseToConversationStatsMapper get() {
    return newInstance();
  }

  public static ConversationStatsResponseToConversationStatsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationStatsResponseToConversationStatsMapper newInstance() {
    return new ConversationStatsResponseToConversationStatsMapper();
  }

  /**
   * Lazily created on first access to create(). Class initialization guarantees a single instance
   * even if several threads call create() at once.
   */
  private static final class InstanceHolder {
    private static final ConversationStatsResponseToConversationStatsMapper_Factory INSTANCE = new ConversationStatsResponseToConversationStatsMapper_Factory();
  }
}
