/*
 * Creates ShareUseCase objects for Dagger from a conversation repository and a chat repository.
 * Each repository is fetched from its provider when get() is called, not when the factory is
 * built.
 */
package com.zenlalin.android.core.domain.share;

import com.zenlalin.android.core.repository.chat.IChatRepository;
import com.zenlalin.android.core.repository.conversation.IConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUseCase_Factory implements Factory<ShareUseCase> {
  private final Provider<IConversationRepository> conversationRepositoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  /**
   * Only stores the providers, so building the factory builds no repository; that waits until
   * get().
   */
  public ShareUseCase_Factory(Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ShareUseCase get() {
    return newInstance(conversationRepositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static ShareUseCase_Factory create(
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    return new ShareUseCase_Factory(conversationRepositoryProvider, chatRepositoryProvider);
  }

  /**
   * Argument order must match ShareUseCase's constructor: conversation repository first, chat
   * repository second.
   */
  public static ShareUseCase newInstance(IConversationRepository conversationRepository,
      IChatRepository chatRepository) {
    return new ShareUseCase(conversationRepository, chatRepository);
  }
}
