/*
 * Supplies ChatbotGroupedConditionsToChatbotConditionsWrapperMapper to Dagger. The mapper takes no
 * constructor arguments, so one shared factory is enough, and get() builds a new mapper each time.
 */
package com.zenlalin.android.core.mapper.chatbot.builder.condition;

import dagger.internal.Factory;

public final class ChatbotGroupedConditionsToChatbotConditionsWrapperMapper_Factory implements Factory<ChatbotGroupedConditionsToChatbotConditionsWrapperMapper> {
  @Override
  public ChatbotGroupedConditionsToChatbotConditionsWrapperMapper get() {
    return newInstance();
  }

  public static ChatbotGroupedConditionsToChatbotConditionsWrapperMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotGroupedConditionsToChatbotConditionsWrapperMapper newInstance() {
    return new ChatbotGroupedConditionsToChatbotConditionsWrapperMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom defers building the factory until create() first touches this class, and
     * class initialization makes it a single instance without explicit locking.
     */
    private static final ChatbotGroupedConditionsToChatbotConditionsWrapperMapper_Factory INSTANCE = new ChatbotGroupedConditionsToChatbotConditionsWrapperMapper_Factory();
  }
}
