/*
 * Creates NotificationsAnalyticsWorker objects by pairing the runtime Context and WorkerParameters
 * with an IAnalyticsRepository drawn from a provider. The assisted factory implementation calls
 * get, which passes all three values to newInstance, the direct constructor path that callers can
 * also use on their own.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository;

import javax.inject.Provider;

public final class NotificationsAnalyticsWorker_Factory {
  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  public NotificationsAnalyticsWorker_Factory(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public NotificationsAnalyticsWorker get(Context context, WorkerParameters params) {
    // The repository is requested from the provider for every new worker, not cached in the
    // factory.
    return newInstance(context, params, analyticsRepositoryProvider.get());
  }

  public static NotificationsAnalyticsWorker_Factory create(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    return new NotificationsAnalyticsWorker_Factory(analyticsRepositoryProvider);
  }

  public static NotificationsAnalyticsWorker newInstance(Context context, WorkerParameters params,
      IAnalyticsRepository analyticsRepository) {
    return new NotificationsAnalyticsWorker(context, params, analyticsRepository);
  }
}
