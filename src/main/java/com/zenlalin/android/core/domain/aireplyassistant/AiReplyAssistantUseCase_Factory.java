/*
 * Builds AiReplyAssistantUseCase from four dependencies: an AI assist repository, app config,
 * usage data and app language, each taken from its own provider. get asks every provider for a
 * value at the moment it is called and passes the four results to newInstance, which calls the use
 * case constructor. create only wraps the providers in a new factory, so nothing is resolved until
 * get runs.
 */
package com.zenlalin.android.core.domain.aireplyassistant;

import com.zenlalin.android.core.domain.common.AppLanguageUseCase;
import com.zenlalin.android.core.domain.usage.UsageGetUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.aiassistant.IAiAssistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiReplyAssistantUseCase_Factory implements Factory<AiReplyAssistantUseCase> {
  private final Provider<IAiAssistRepository> aiRepositoryProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  private final Provider<AppLanguageUseCase> appLanguageUseCaseProvider;

  public AiReplyAssistantUseCase_Factory(Provider<IAiAssistRepository> aiRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider) {
    this.aiRepositoryProvider = aiRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
    this.appLanguageUseCaseProvider = appLanguageUseCaseProvider;
  }

  @Override
  public AiReplyAssistantUseCase get() {
    // The providers are resolved in constructor order, repository, config, usage and then
    // language, and each call to get resolves them again rather than reusing earlier values.
    return newInstance(aiRepositoryProvider.get(), appConfigUseCaseProvider.get(), usageGetUseCaseProvider.get(), appLanguageUseCaseProvider.get());
  }

  public static AiReplyAssistantUseCase_Factory create(
      Provider<IAiAssistRepository> aiRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider) {
    return new AiReplyAssistantUseCase_Factory(aiRepositoryProvider, appConfigUseCaseProvider, usageGetUseCaseProvider, appLanguageUseCaseProvider);
  }

  /**
   * Use this when the four dependencies are already resolved; it does no checks, so each argument
   * reaches the constructor exactly as passed.
   */
  public static AiReplyAssistantUseCase newInstance(IAiAssistRepository aiRepository,
      AppConfigUseCase appConfigUseCase, UsageGetUseCase usageGetUseCase,
      AppLanguageUseCase appLanguageUseCase) {
    return new AiReplyAssistantUseCase(aiRepository, appConfigUseCase, usageGetUseCase, appLanguageUseCase);
  }
}
