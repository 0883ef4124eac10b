/*
 * Builds ChatNotificationSendUseCase objects for Dagger from four providers: a conversation
 * repository, a usage repository, a chat repository and a ConversationDraftUseCase. The
 * constructor and create only store the providers. Nothing is resolved until get runs, which asks
 * each provider once and hands the results to newInstance.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.repository.chat.IChatRepository;
import com.zenlalin.android.core.repository.conversation.IConversationRepository;
import com.zenlalin.android.core.repository.usage.IUsageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNotificationSendUseCase_Factory implements Factory<ChatNotificationSendUseCase> {

  private final Provider<IConversationRepository> conversationRepositoryProvider;

  private final Provider<IUsageRepository> usageRepositoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider;

  public ChatNotificationSendUseCase_Factory(
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<IUsageRepository> usageRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.conversationDraftUseCaseProvider = conversationDraftUseCaseProvider;
  }

  @Override
  public ChatNotificationSendUseCase get() {
    // Each call resolves all four providers again and constructs a new use case, so two get calls
    // never return the same object. Whether the dependencies inside are shared depends on what
    // each provider yields.
    return newInstance(conversationRepositoryProvider.get(), usageRepositoryProvider.get(), chatRepositoryProvider.get(), conversationDraftUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it neither calls the providers nor checks them for null.
   */
  public static ChatNotificationSendUseCase_Factory create(
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<IUsageRepository> usageRepositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider) {
    return new ChatNotificationSendUseCase_Factory(conversationRepositoryProvider, usageRepositoryProvider, chatRepositoryProvider, conversationDraftUseCaseProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, skipping the
   * providers entirely.
   */
  public static ChatNotificationSendUseCase newInstance(
      IConversationRepository conversationRepository, IUsageRepository usageRepository,
      IChatRepository chatRepository, ConversationDraftUseCase conversationDraftUseCase) {
    return new ChatNotificationSendUseCase(conversationRepository, usageRepository, chatRepository, conversationDraftUseCase);
  }
}
