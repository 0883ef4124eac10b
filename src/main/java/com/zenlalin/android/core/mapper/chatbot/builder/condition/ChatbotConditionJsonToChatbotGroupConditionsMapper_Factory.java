/*
 * Supplies ChatbotConditionJsonToChatbotGroupConditionsMapper to Dagger through one shared factory
 * that needs no providers. Each get() call creates a new mapper.
 */
package com.zenlalin.android.core.mapper.chatbot.builder.condition;

import dagger.internal.Factory;

public final class ChatbotConditionJsonToChatbotGroupConditionsMapper_Factory implements Factory<ChatbotConditionJsonToChatbotGroupConditionsMapper> {
  @Override
  public ChatbotConditionJsonToChatbotGroupConditionsMapper get() {
    return newInstance();
  }

  public static ChatbotConditionJsonToChatbotGroupConditionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotConditionJsonToChatbotGroupConditionsMapper newInstance() {
    return new ChatbotConditionJsonToChatbotGroupConditionsMapper();
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which happens on the first
   * create() call, and the JVM guarantees it is created only once.
   */
  private static final class InstanceHolder {
    private static final ChatbotConditionJsonToChatbotGroupConditionsMapper_Factory INSTANCE = new ChatbotConditionJsonToChatbotGroupConditionsMapper_Factory();
  }
}
