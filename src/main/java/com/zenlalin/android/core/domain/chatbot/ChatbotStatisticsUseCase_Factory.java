/*
 * Supplies ChatbotStatisticsUseCase backed by an IChatbotRepository, with the repository deferred
 * behind a Provider until an instance is needed.
 */
package com.zenlalin.android.core.domain.chatbot;

import com.zenlalin.android.core.repository.chatbot.IChatbotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotStatisticsUseCase_Factory implements Factory<ChatbotStatisticsUseCase> {
  private final Provider<IChatbotRepository> chatbotRepositoryProvider;

  public ChatbotStatisticsUseCase_Factory(Provider<IChatbotRepository> chatbotRepositoryProvider) {
    this.chatbotRepositoryProvider = chatbotRepositoryProvider;
  }

  @Override
  public ChatbotStatisticsUseCase get() {
    // Resolves the repository and constructs a new use case on every call; no instance is cached
    // in this factory.
    return newInstance(chatbotRepositoryProvider.get());
  }

  public static ChatbotStatisticsUseCase_Factory create(
      Provider<IChatbotRepository> chatbotRepositoryProvider) {
    return new ChatbotStatisticsUseCase_Factory(chatbotRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository.
   */
  public static ChatbotStatisticsUseCase newInstance(IChatbotRepository repository) {
    return new ChatbotStatisticsUseCase(repository);
  }
}
