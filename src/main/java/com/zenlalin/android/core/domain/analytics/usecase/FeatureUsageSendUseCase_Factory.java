/*
 * Builds FeatureUsageSendUseCase around an IAnalyticsRepository obtained from a provider. get
 * resolves the provider on each call and passes the repository to newInstance; create wraps a
 * provider in a new factory.
 */
package com.zenlalin.android.core.domain.analytics.usecase;

import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureUsageSendUseCase_Factory implements Factory<FeatureUsageSendUseCase> {
  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  public FeatureUsageSendUseCase_Factory(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public FeatureUsageSendUseCase get() {
    // The repository is resolved inside get, so each use case receives whatever the binding yields
    // at that moment rather than a value captured when the factory was made.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static FeatureUsageSendUseCase_Factory create(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    return new FeatureUsageSendUseCase_Factory(analyticsRepositoryProvider);
  }

  public static FeatureUsageSendUseCase newInstance(IAnalyticsRepository analyticsRepository) {
    return new FeatureUsageSendUseCase(analyticsRepository);
  }
}
