/*
 * Creates NotificationAnalyticsPeriodicWorker objects from the runtime Context and
 * WorkerParameters plus an IAnalyticsRepository taken from a provider. Unlike
 * AnalyticsPeriodicWorker, this worker receives the repository directly rather than a use case.
 * The assisted factory calls get, and get passes everything to newInstance, the plain constructor
 * path.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository;

import javax.inject.Provider;

public final class NotificationAnalyticsPeriodicWorker_Factory {
  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  public NotificationAnalyticsPeriodicWorker_Factory(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public NotificationAnalyticsPeriodicWorker get(Context context, WorkerParameters params) {
    // The repository is resolved per worker creation, so its lifetime follows the provider's
    // binding scope.
    return newInstance(context, params, analyticsRepositoryProvider.get());
  }

  public static NotificationAnalyticsPeriodicWorker_Factory create(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    return new NotificationAnalyticsPeriodicWorker_Factory(analyticsRepositoryProvider);
  }

  public static NotificationAnalyticsPeriodicWorker newInstance(Context context,
      WorkerParameters params, IAnalyticsRepository analyticsRepository) {
    return new NotificationAnalyticsPeriodicWorker(context, params, analyticsRepository);
  }
}
