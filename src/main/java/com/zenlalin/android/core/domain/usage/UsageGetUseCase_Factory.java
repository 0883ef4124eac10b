/*
 * Supplies UsageGetUseCase objects, each built from the IUsageRepository that its one provider
 * returns at the time of get().
 */
package com.zenlalin.android.core.domain.usage;

import com.zenlalin.android.core.repository.usage.IUsageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageGetUseCase_Factory implements Factory<UsageGetUseCase> {
  private final Provider<IUsageRepository> usageRepositoryProvider;

  public UsageGetUseCase_Factory(Provider<IUsageRepository> usageRepositoryProvider) {
    this.usageRepositoryProvider = usageRepositoryProvider;
  }

  @Override
  public UsageGetUseCase get() {
    // The repository is looked up on every call rather than at create time, so each new use case
    // gets the provider's current value.
    return newInstance(usageRepositoryProvider.get());
  }

  public static UsageGetUseCase_Factory create(
      Provider<IUsageRepository> usageRepositoryProvider) {
    return new UsageGetUseCase_Factory(usageRepositoryProvider);
  }

  public static UsageGetUseCase newInstance(IUsageRepository usageRepository) {
    return new UsageGetUseCase(usageRepository);
  }
}
