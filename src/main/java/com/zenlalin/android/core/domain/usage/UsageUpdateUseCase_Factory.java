/*
 * Supplies UsageUpdateUseCase objects from an IUsageRepository provider and a UsageGetUseCase
 * provider. get() resolves both and forwards them to newInstance, which calls the constructor,
 * while create only wraps the providers.
 */
package com.zenlalin.android.core.domain.usage;

import com.zenlalin.android.core.repository.usage.IUsageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageUpdateUseCase_Factory implements Factory<UsageUpdateUseCase> {
  private final Provider<IUsageRepository> usageRepositoryProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  public UsageUpdateUseCase_Factory(Provider<IUsageRepository> usageRepositoryProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
  }

  @Override
  public UsageUpdateUseCase get() {
    // The repository is resolved first, then the get use case, and every call yields a new
    // UsageUpdateUseCase. Both lookups that create deferred happen at this point.
    return newInstance(usageRepositoryProvider.get(), usageGetUseCaseProvider.get());
  }

  public static UsageUpdateUseCase_Factory create(
      Provider<IUsageRepository> usageRepositoryProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    return new UsageUpdateUseCase_Factory(usageRepositoryProvider, usageGetUseCaseProvider);
  }

  public static UsageUpdateUseCase newInstance(IUsageRepository usageRepository,
      UsageGetUseCase uguc) {
    return new UsageUpdateUseCase(usageRepository, uguc);
  }
}
