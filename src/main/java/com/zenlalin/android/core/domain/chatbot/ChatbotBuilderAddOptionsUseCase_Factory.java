/*
 * Supplies ChatbotBuilderAddOptionsUseCase instances whose sole dependency, AppConfigUseCase,
 * comes from a Provider stored at construction.
 */
package com.zenlalin.android.core.domain.chatbot;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotBuilderAddOptionsUseCase_Factory implements Factory<ChatbotBuilderAddOptionsUseCase> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public ChatbotBuilderAddOptionsUseCase_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public ChatbotBuilderAddOptionsUseCase get() {
    // The provider is read on every call rather than cached here, so each get yields a freshly
    // constructed use case.
    return newInstance(appConfigUseCaseProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get runs.
   */
  public static ChatbotBuilderAddOptionsUseCase_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new ChatbotBuilderAddOptionsUseCase_Factory(appConfigUseCaseProvider);
  }

  public static ChatbotBuilderAddOptionsUseCase newInstance(
      AppConfigUseCase acuc) {
    return new ChatbotBuilderAddOptionsUseCase(acuc);
  }
}
