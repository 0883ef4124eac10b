/*
 * Constructs ChatbotUseCase objects from an AppConfigUseCase and an IChatbotRepository, both
 * obtained through Providers only when get() is invoked.
 */
package com.zenlalin.android.core.domain.chatbot;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotUseCase_Factory implements Factory<ChatbotUseCase> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<IChatbotRepository> chatbotRepositoryProvider;

  public ChatbotUseCase_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<IChatbotRepository> chatbotRepositoryProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.chatbotRepositoryProvider = chatbotRepositoryProvider;
  }

  @Override
  public ChatbotUseCase get() {
    // Delegates to newInstance so the instance path and the static path build the use case the
    // same way, with arguments in the order the ChatbotUseCase constructor declares.
    return newInstance(appConfigUseCaseProvider.get(), chatbotRepositoryProvider.get());
  }

  public static ChatbotUseCase_Factory create(Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<IChatbotRepository> chatbotRepositoryProvider) {
    // Only wraps the two providers, and neither provider is resolved until get() is called.
    return new ChatbotUseCase_Factory(appConfigUseCaseProvider, chatbotRepositoryProvider);
  }

  public static ChatbotUseCase newInstance(AppConfigUseCase appConfigUseCase,
      IChatbotRepository chatbotRepository) {
    return new ChatbotUseCase(appConfigUseCase, chatbotRepository);
  }
}
