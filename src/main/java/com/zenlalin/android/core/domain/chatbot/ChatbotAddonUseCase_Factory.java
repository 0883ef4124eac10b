/*
 * Builds ChatbotAddonUseCase instances for dependency injection by holding one Provider per
 * constructor dependency and resolving them only when an instance is requested. create wraps the
 * providers, get pulls a value from each and hands them to newInstance, which calls the
 * constructor.
 */
package com.zenlalin.android.core.domain.chatbot;

import com.zenlalin.android.core.domain.common.AppLanguageUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.addons.IAddonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotAddonUseCase_Factory implements Factory<ChatbotAddonUseCase> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<IAddonsRepository> addonRepositoryProvider;

  private final Provider<AppLanguageUseCase> appLanguageUseCaseProvider;

  public ChatbotAddonUseCase_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<IAddonsRepository> addonRepositoryProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.appLanguageUseCaseProvider = appLanguageUseCaseProvider;
  }

  @Override
  public ChatbotAddonUseCase get() {
    // Each call resolves all three providers afresh in constructor order and returns a new use
    // case; whether the dependencies themselves are shared depends on how those providers are
    // bound.
    return newInstance(appConfigUseCaseProvider.get(), addonRepositoryProvider.get(), appLanguageUseCaseProvider.get());
  }

  public static ChatbotAddonUseCase_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<IAddonsRepository> addonRepositoryProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider) {
    return new ChatbotAddonUseCase_Factory(appConfigUseCaseProvider, addonRepositoryProvider, appLanguageUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers entirely.
   */
  public static ChatbotAddonUseCase newInstance(AppConfigUseCase acuc, IAddonsRepository repository,
      AppLanguageUseCase aluc) {
    return new ChatbotAddonUseCase(acuc, repository, aluc);
  }
}
