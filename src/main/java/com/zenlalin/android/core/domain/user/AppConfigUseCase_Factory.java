/*
 * Supplies AppConfigUseCase instances to Dagger. It holds providers for the app config repository
 * and the usage update use case, resolves both only when get runs, and hands them to newInstance,
 * which calls the constructor.
 */
package com.zenlalin.android.core.domain.user;

import com.zenlalin.android.core.domain.usage.UsageUpdateUseCase;
import com.zenlalin.android.core.repository.appconfig.IAppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigUseCase_Factory implements Factory<AppConfigUseCase> {
  private final Provider<IAppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UsageUpdateUseCase> usageUpdateUseCaseProvider;

  public AppConfigUseCase_Factory(Provider<IAppConfigRepository> appConfigRepositoryProvider,
      Provider<UsageUpdateUseCase> usageUpdateUseCaseProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.usageUpdateUseCaseProvider = usageUpdateUseCaseProvider;
  }

  @Override
  public AppConfigUseCase get() {
    // The repository provider is queried before the usage update provider because of Java's
    // left-to-right argument order; each call yields a new AppConfigUseCase.
    return newInstance(appConfigRepositoryProvider.get(), usageUpdateUseCaseProvider.get());
  }

  public static AppConfigUseCase_Factory create(
      Provider<IAppConfigRepository> appConfigRepositoryProvider,
      Provider<UsageUpdateUseCase> usageUpdateUseCaseProvider) {
    return new AppConfigUseCase_Factory(appConfigRepositoryProvider, usageUpdateUseCaseProvider);
  }

  public static AppConfigUseCase newInstance(IAppConfigRepository appConfigRepository,
      UsageUpdateUseCase usageUpdateUseCase) {
    return new AppConfigUseCase(appConfigRepository, usageUpdateUseCase);
  }
}
