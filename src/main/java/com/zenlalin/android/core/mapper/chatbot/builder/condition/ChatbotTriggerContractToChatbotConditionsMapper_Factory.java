/*
 * Builds ChatbotTriggerContractToChatbotConditionsMapper for Dagger from two providers, one for
 * ChatbotConditionJsonToChatbotGroupConditionsMapper and one for
 * ChatbotGroupedConditionsToChatbotConditionsWrapperMapper. The factory stores the providers and
 * resolves them only inside get(), which passes both results to newInstance and returns a new
 * mapper. Each create() call returns a separate factory because the providers differ per factory,
 * while newInstance allows direct construction from ready-made mappers.
 */
package com.zenlalin.android.core.mapper.chatbot.builder.condition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotTriggerContractToChatbotConditionsMapper_Factory implements Factory<ChatbotTriggerContractToChatbotConditionsMapper> {
  /**
   * Resolved first in get(). Its result becomes the mapper's first constructor argument.
   */
  private final Provider<ChatbotConditionJsonToChatbotGroupConditionsMapper> chatbotConditionJsonToChatbotGroupConditionsMapperProvider;

  /**
   * Resolved second in get(). Its result becomes the mapper's second constructor argument.
   */
  private final Provider<ChatbotGroupedConditionsToChatbotConditionsWrapperMapper> chatbotGroupedConditionsToChatbotConditionsWrapperMapperProvider;

  public ChatbotTriggerContractToChatbotConditionsMapper_Factory(
      Provider<ChatbotConditionJsonToChatbotGroupConditionsMapper> chatbotConditionJsonToChatbotGroupConditionsMapperProvider,
      Provider<ChatbotGroupedConditionsToChatbotConditionsWrapperMapper> chatbotGroupedConditionsToChatbotConditionsWrapperMapperProvider) {
    this.chatbotConditionJsonToChatbotGroupConditionsMapperProvider = chatbotConditionJsonToChatbotGroupConditionsMapperProvider;
    this.chatbotGroupedConditionsToChatbotConditionsWrapperMapperProvider = chatbotGroupedConditionsToChatbotConditionsWrapperMapperProvider;
  }

  @Override
  public ChatbotTriggerContractToChatbotConditionsMapper get() {
    // Both providers are queried on every call. Whether the two condition mappers are shared
    // between the mappers built here depends on their bindings, not on this factory.
    return newInstance(chatbotConditionJsonToChatbotGroupConditionsMapperProvider.get(), chatbotGroupedConditionsToChatbotConditionsWrapperMapperProvider.get());
  }

  /**
   * Creates a new factory per call, with no shared instance, so each factory keeps the exact pair
   * of providers it was given.
   */
  public static ChatbotTriggerContractToChatbotConditionsMapper_Factory create(
      Provider<ChatbotConditionJsonToChatbotGroupConditionsMapper> chatbotConditionJsonToChatbotGroupConditionsMapperProvider,
      Provider<ChatbotGroupedConditionsToChatbotConditionsWrapperMapper> chatbotGroupedConditionsToChatbotConditionsWrapperMapperProvider) {
    return new ChatbotTriggerContractToChatbotConditionsMapper_Factory(chatbotConditionJsonToChatbotGroupConditionsMapperProvider, chatbotGroupedConditionsToChatbotConditionsWrapperMapperProvider);
  }

  public static ChatbotTriggerContractToChatbotConditionsMapper newInstance(
      ChatbotConditionJsonToChatbotGroupConditionsMapper chatbotConditionJsonToChatbotGroupConditionsMapper,
      ChatbotGroupedConditionsToChatbotConditionsWrapperMapper chatbotGroupedConditionsToChatbotConditionsWrapperMapper) {
    // Arguments are positional, so their order must match the mapper's constructor parameters.
    return new ChatbotTriggerContractToChatbotConditionsMapper(chatbotConditionJsonToChatbotGroupConditionsMapper, chatbotGroupedConditionsToChatbotConditionsWrapperMapper);
  }
}
