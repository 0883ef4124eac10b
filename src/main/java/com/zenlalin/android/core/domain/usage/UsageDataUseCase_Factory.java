/*
 * Supplies UsageDataUseCase objects from a usage repository plus the UsageUpdateUseCase and
 * UsageGetUseCase helpers. Each get() resolves the three providers and passes the values to
 * newInstance, which calls the constructor. create only packages providers into a factory and
 * defers every lookup to get().
 */
package com.zenlalin.android.core.domain.usage;

import com.zenlalin.android.core.repository.usage.IUsageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageDataUseCase_Factory implements Factory<UsageDataUseCase> {
  private final Provider<IUsageRepository> usageRepositoryProvider;

  private final Provider<UsageUpdateUseCase> updateUseCaseProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  public UsageDataUseCase_Factory(Provider<IUsageRepository> usageRepositoryProvider,
      Provider<UsageUpdateUseCase> updateUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
  }

  @Override
  public UsageDataUseCase get() {
    // Asks the repository, update and get providers in that order. The two helper use cases come
    // from their own providers, so whether they share instances with other consumers depends on
    // how those providers are bound.
    return newInstance(usageRepositoryProvider.get(), updateUseCaseProvider.get(), usageGetUseCaseProvider.get());
  }

  public static UsageDataUseCase_Factory create(
      Provider<IUsageRepository> usageRepositoryProvider,
      Provider<UsageUpdateUseCase> updateUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    return new UsageDataUseCase_Factory(usageRepositoryProvider, updateUseCaseProvider, usageGetUseCaseProvider);
  }

  public static UsageDataUseCase newInstance(IUsageRepository usageRepository,
      UsageUpdateUseCase uuuc, UsageGetUseCase uguc) {
    return new UsageDataUseCase(usageRepository, uuuc, uguc);
  }
}
