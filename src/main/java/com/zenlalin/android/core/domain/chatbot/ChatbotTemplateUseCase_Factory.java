/*
 * Creates ChatbotTemplateUseCase from the chatbot repository and the app language use case, each
 * wrapped in a Provider. create captures the two providers, and get resolves both and passes them
 * through newInstance to the constructor.
 */
package com.zenlalin.android.core.domain.chatbot;

import com.zenlalin.android.core.domain.common.AppLanguageUseCase;
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotTemplateUseCase_Factory implements Factory<ChatbotTemplateUseCase> {
  private final Provider<IChatbotRepository> chatbotRepositoryProvider;

  private final Provider<AppLanguageUseCase> appLanguageUseCaseProvider;

  public ChatbotTemplateUseCase_Factory(Provider<IChatbotRepository> chatbotRepositoryProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider) {
    this.chatbotRepositoryProvider = chatbotRepositoryProvider;
    this.appLanguageUseCaseProvider = appLanguageUseCaseProvider;
  }

  @Override
  public ChatbotTemplateUseCase get() {
    // The repository is resolved before the language use case, matching the constructor's
    // parameter order; each call yields a new ChatbotTemplateUseCase.
    return newInstance(chatbotRepositoryProvider.get(), appLanguageUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it performs no lookups.
   */
  public static ChatbotTemplateUseCase_Factory create(
      Provider<IChatbotRepository> chatbotRepositoryProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider) {
    return new ChatbotTemplateUseCase_Factory(chatbotRepositoryProvider, appLanguageUseCaseProvider);
  }

  public static ChatbotTemplateUseCase newInstance(IChatbotRepository repository, AppLanguageUseCase aluc) {
    return new ChatbotTemplateUseCase(repository, aluc);
  }
}
