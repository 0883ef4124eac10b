/*
 * Builds AnalyticsSendUseCase instances for Dagger by pulling an IAnalyticsRepository from a
 * provider on every get call. The static create wraps a provider in a new factory, and newInstance
 * builds the use case directly from a repository that has already been resolved.
 */
package cz.evlera.zenlalin.android.domain.analytics.usecase;

import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsSendUseCase_Factory implements Factory<AnalyticsSendUseCase> {
  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  public AnalyticsSendUseCase_Factory(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AnalyticsSendUseCase get() {
    // The repository is resolved here, at call time rather than at factory construction, so its
    // lifetime follows the provider's scoping.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static AnalyticsSendUseCase_Factory create(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    return new AnalyticsSendUseCase_Factory(analyticsRepositoryProvider);
  }

  public static AnalyticsSendUseCase newInstance(IAnalyticsRepository analyticsRepository) {
    return new AnalyticsSendUseCase(analyticsRepository);
  }
}
