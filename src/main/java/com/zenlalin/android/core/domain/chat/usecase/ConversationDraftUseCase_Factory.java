/*
 * Supplies ConversationDraftUseCase instances from a conversation repository provider. Because it
 * implements Factory, it can itself serve as the draft provider consumed by
 * ChatNotificationSendUseCase_Factory.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.repository.conversation.IConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationDraftUseCase_Factory implements Factory<ConversationDraftUseCase> {

  private final Provider<IConversationRepository> conversationRepositoryProvider;

  public ConversationDraftUseCase_Factory(
      Provider<IConversationRepository> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public ConversationDraftUseCase get() {
    // The repository provider is asked each time, and a new use case is built each time; no
    // instance is cached here.
    return newInstance(conversationRepositoryProvider.get());
  }

  public static ConversationDraftUseCase_Factory create(
      Provider<IConversationRepository> conversationRepositoryProvider) {
    return new ConversationDraftUseCase_Factory(conversationRepositoryProvider);
  }

  public static ConversationDraftUseCase newInstance(
      IConversationRepository conversationRepository) {
    return new ConversationDraftUseCase(conversationRepository);
  }
}
