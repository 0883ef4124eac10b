/*
 * Supplies EmailTranscriptUseCase objects to Dagger from three dependencies: a FastStorage
 * instance, an AppConfigUseCase and a conversation repository. Providers are stored untouched at
 * construction, so building the factory resolves nothing; each get call resolves all three and
 * passes them to newInstance, which calls the use case constructor.
 */
package com.zenlalin.android.core.domain.conversation;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.conversation.IConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailTranscriptUseCase_Factory implements Factory<EmailTranscriptUseCase> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  /**
   * Unlike the other two fields this one holds a repository interface, so whatever binding Dagger
   * has for IConversationRepository decides the concrete type.
   */
  private final Provider<IConversationRepository> conversationRepositoryProvider;

  public EmailTranscriptUseCase_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<IConversationRepository> conversationRepositoryProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public EmailTranscriptUseCase get() {
    // Resolution order is storage, config, then repository, with one get on each provider per
    // call.
    return newInstance(fastStorageProvider.get(), appConfigUseCaseProvider.get(), conversationRepositoryProvider.get());
  }

  public static EmailTranscriptUseCase_Factory create(
      Provider<FastStorage> fastStorageProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<IConversationRepository> conversationRepositoryProvider) {
    return new EmailTranscriptUseCase_Factory(fastStorageProvider, appConfigUseCaseProvider, conversationRepositoryProvider);
  }

  public static EmailTranscriptUseCase newInstance(FastStorage fastStorage,
      AppConfigUseCase appConfigUseCase, IConversationRepository conversationRepository) {
    return new EmailTranscriptUseCase(fastStorage, appConfigUseCase, conversationRepository);
  }
}
