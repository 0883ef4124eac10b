/*
 * Creates AnalyticsPeriodicWorker objects by combining the Context and WorkerParameters supplied
 * at run time with an AnalyticsSendUseCase drawn from a provider. The assisted factory
 * implementation calls get, and get hands all three values to newInstance, the plain constructor
 * path that callers already holding them can also use.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import cz.evlera.zenlalin.android.domain.analytics.usecase.AnalyticsSendUseCase;

import javax.inject.Provider;

public final class AnalyticsPeriodicWorker_Factory {
  private final Provider<AnalyticsSendUseCase> analyticsSendUseCaseProvider;

  public AnalyticsPeriodicWorker_Factory(
      Provider<AnalyticsSendUseCase> analyticsSendUseCaseProvider) {
    this.analyticsSendUseCaseProvider = analyticsSendUseCaseProvider;
  }

  public AnalyticsPeriodicWorker get(Context context, WorkerParameters params) {
    // The use case is requested once per worker, not once per factory.
    return newInstance(context, params, analyticsSendUseCaseProvider.get());
  }

  public static AnalyticsPeriodicWorker_Factory create(
      Provider<AnalyticsSendUseCase> analyticsSendUseCaseProvider) {
    return new AnalyticsPeriodicWorker_Factory(analyticsSendUseCaseProvider);
  }

  public static AnalyticsPeriodicWorker newInstance(Context context, WorkerParameters params,
      AnalyticsSendUseCase analyticsSendUseCase) {
    return new AnalyticsPeriodicWorker(context, params, analyticsSendUseCase);
  }
}
