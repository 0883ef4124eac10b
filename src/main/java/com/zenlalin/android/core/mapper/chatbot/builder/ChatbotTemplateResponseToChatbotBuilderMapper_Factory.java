/*
 * Produces ChatbotTemplateResponseToChatbotBuilderMapper for Dagger from three stored providers: a
 * Moshi, a ChatbotInteractionToChatbotTreeMapper and a
 * ChatbotTriggerContractToChatbotConditionsMapper. The constructor only records the providers. All
 * three are pulled inside get(), which passes them to newInstance in constructor order and returns
 * a new mapper. Callers can also use newInstance to wire the mapper by hand with ready-made
 * dependencies and no providers.
 */
package com.zenlalin.android.core.mapper.chatbot.builder;

import com.zenlalin.android.core.mapper.chatbot.builder.condition.ChatbotTriggerContractToChatbotConditionsMapper;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotTemplateResponseToChatbotBuilderMapper_Factory implements Factory<ChatbotTemplateResponseToChatbotBuilderMapper> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<ChatbotInteractionToChatbotTreeMapper> chatbotInteractionToChatbotTreeMapperProvider;

  private final Provider<ChatbotTriggerContractToChatbotConditionsMapper> chatbotTriggerContractToChatbotConditionsMapperProvider;

  public ChatbotTemplateResponseToChatbotBuilderMapper_Factory(Provider<Moshi> moshiProvider,
      Provider<ChatbotInteractionToChatbotTreeMapper> chatbotInteractionToChatbotTreeMapperProvider,
      Provider<ChatbotTriggerContractToChatbotConditionsMapper> chatbotTriggerContractToChatbotConditionsMapperProvider) {
    this.moshiProvider = moshiProvider;
    this.chatbotInteractionToChatbotTreeMapperProvider = chatbotInteractionToChatbotTreeMapperProvider;
    this.chatbotTriggerContractToChatbotConditionsMapperProvider = chatbotTriggerContractToChatbotConditionsMapperProvider;
  }

  @Override
  public ChatbotTemplateResponseToChatbotBuilderMapper get() {
    // Dependencies are requested from left to right: Moshi, then the interaction-to-tree mapper,
    // then the trigger-conditions mapper. Each get() call repeats all three requests rather than
    // caching the results.
    return newInstance(moshiProvider.get(), chatbotInteractionToChatbotTreeMapperProvider.get(), chatbotTriggerContractToChatbotConditionsMapperProvider.get());
  }

  /**
   * Returns a new factory on every call. Unlike the factories with no dependencies, there is no
   * shared instance here, because each factory holds its own three providers.
   */
  public static ChatbotTemplateResponseToChatbotBuilderMapper_Factory create(
      Provider<Moshi> moshiProvider,
      Provider<ChatbotInteractionToChatbotTreeMapper> chatbotInteractionToChatbotTreeMapperProvider,
      Provider<ChatbotTriggerContractToChatbotConditionsMapper> chatbotTriggerContractToChatbotConditionsMapperProvider) {
    return new ChatbotTemplateResponseToChatbotBuilderMapper_Factory(moshiProvider, chatbotInteractionToChatbotTreeMapperProvider, chatbotTriggerContractToChatbotConditionsMapperProvider);
  }

  public static ChatbotTemplateResponseToChatbotBuilderMapper newInstance(Moshi moshi,
      ChatbotInteractionToChatbotTreeMapper chatbotInteractionToChatbotTreeMapper,
      ChatbotTriggerContractToChatbotConditionsMapper chatbotTriggerContractToChatbotConditionsMapper) {
    // Arguments are passed by position, so their order must match the mapper's constructor
    // parameters exactly.
    return new ChatbotTemplateResponseToChatbotBuilderMapper(moshi, chatbotInteractionToChatbotTreeMapper, chatbotTriggerContractToChatbotConditionsMapper);
  }
}
