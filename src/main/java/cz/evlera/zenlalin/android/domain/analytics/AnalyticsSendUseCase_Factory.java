/*
 * Creates AnalyticsSendUseCase objects from an analytics repository obtained through a provider.
 */
package cz.evlera.zenlalin.android.domain.analytics;

import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsSendUseCase_Factory implements Factory<AnalyticsSendUseCase> {
  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  public AnalyticsSendUseCase_Factory(Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * The repository is fetched from its provider on every call, so each use case receives whatever
   * instance that provider returns at that moment.
   */
  @Override
  public AnalyticsSendUseCase get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static AnalyticsSendUseCase_Factory create(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    return new AnalyticsSendUseCase_Factory(analyticsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static AnalyticsSendUseCase newInstance(IAnalyticsRepository analyticsRepository) {
    return new AnalyticsSendUseCase(analyticsRepository);
  }
}
