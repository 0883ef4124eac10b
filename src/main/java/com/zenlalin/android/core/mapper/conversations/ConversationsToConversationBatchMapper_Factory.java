/*
 * Supplies ConversationsToConversationBatchMapper, whose only dependency is a
 * ConversationResponseToConversationListItemWithAgentsMapper, the type assembled by the
 * four-mapper factory in this package. get() resolves that mapper through the stored provider and
 * wraps it in a new batch mapper on every call.
 */
package com.zenlalin.android.core.mapper.conversations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsToConversationBatchMapper_Factory implements Factory<ConversationsToConversationBatchMapper> {
  private final Provider<ConversationResponseToConversationListItemWithAgentsMapper> conversationMapperProvider;

  public ConversationsToConversationBatchMapper_Factory(
      Provider<ConversationResponseToConversationListItemWithAgentsMapper> conversationMapperProvider) {
    this.conversationMapperProvider = conversationMapperProvider;
  }

  @Override
  public ConversationsToConversationBatchMapper get() {
    // Each call resolves the provider again, so two batch mappers need not share a conversation
    // mapper.
    return newInstance(conversationMapperProvider.get());
  }

  public static ConversationsToConversationBatchMapper_Factory create(
      Provider<ConversationResponseToConversationListItemWithAgentsMapper> conversationMapperProvider) {
    return new ConversationsToConversationBatchMapper_Factory(conversationMapperProvider);
  }

  public static ConversationsToConversationBatchMapper newInstance(
      ConversationResponseToConversationListItemWithAgentsMapper conversationMapper) {
    return new ConversationsToConversationBatchMapper(conversationMapper);
  }
}
