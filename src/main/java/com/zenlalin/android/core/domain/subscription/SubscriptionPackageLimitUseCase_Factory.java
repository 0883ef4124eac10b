/*
 * Builds SubscriptionPackageLimitUseCase objects for Dagger from a subscription-repository
 * provider and an app-language provider. Both providers are stored at construction and queried
 * only inside get(), which passes both values to newInstance() to create a new use case.
 */
package com.zenlalin.android.core.domain.subscription;

import com.zenlalin.android.core.domain.common.AppLanguageUseCase;
import com.zenlalin.android.core.repository.subscription.ISubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPackageLimitUseCase_Factory implements Factory<SubscriptionPackageLimitUseCase> {
  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AppLanguageUseCase> appLanguageUseCaseProvider;

  public SubscriptionPackageLimitUseCase_Factory(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.appLanguageUseCaseProvider = appLanguageUseCaseProvider;
  }

  @Override
  public SubscriptionPackageLimitUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the language use
    // case; if either provider throws, no use case is built.
    return newInstance(subscriptionRepositoryProvider.get(), appLanguageUseCaseProvider.get());
  }

  public static SubscriptionPackageLimitUseCase_Factory create(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider) {
    return new SubscriptionPackageLimitUseCase_Factory(subscriptionRepositoryProvider, appLanguageUseCaseProvider);
  }

  /**
   * This static entry point skips providers entirely, for callers that already hold both
   * dependencies.
   */
  public static SubscriptionPackageLimitUseCase newInstance(
      ISubscriptionRepository subscriptionRepository, AppLanguageUseCase appLanguageUseCase) {
    return new SubscriptionPackageLimitUseCase(subscriptionRepository, appLanguageUseCase);
  }
}
