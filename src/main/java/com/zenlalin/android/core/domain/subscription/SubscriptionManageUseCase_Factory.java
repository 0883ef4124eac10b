/*
 * Creates SubscriptionManageUseCase objects for Dagger from an AppConfigUseCase and a
 * UsageDataUseCase. get() resolves both providers and passes the results to newInstance, which
 * calls the constructor.
 */
package com.zenlalin.android.core.domain.subscription;

import com.zenlalin.android.core.domain.usage.UsageDataUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionManageUseCase_Factory implements Factory<SubscriptionManageUseCase> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<UsageDataUseCase> usageDataUseCaseProvider;

  /**
   * Only records the two providers; neither dependency is created until get() runs.
   */
  public SubscriptionManageUseCase_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UsageDataUseCase> usageDataUseCaseProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.usageDataUseCaseProvider = usageDataUseCaseProvider;
  }

  @Override
  public SubscriptionManageUseCase get() {
    // App config is resolved before usage data, matching the constructor's parameter order; if
    // either provider throws, no use case is built.
    return newInstance(appConfigUseCaseProvider.get(), usageDataUseCaseProvider.get());
  }

  public static SubscriptionManageUseCase_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UsageDataUseCase> usageDataUseCaseProvider) {
    return new SubscriptionManageUseCase_Factory(appConfigUseCaseProvider, usageDataUseCaseProvider);
  }

  /**
   * Static route for callers that already hold both use cases.
   */
  public static SubscriptionManageUseCase newInstance(AppConfigUseCase acuc, UsageDataUseCase uduc) {
    return new SubscriptionManageUseCase(acuc, uduc);
  }
}
