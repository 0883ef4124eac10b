/*
 * Creates NotificationAnalyticsPeriodicWorker from a run-time Context and WorkerParameters plus an
 * IAnalyticsRepository drawn from a provider. get resolves the provider and then calls
 * newInstance, which calls the worker constructor. create wraps a provider in a factory for the
 * assisted factory implementation to use.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository;

import javax.inject.Provider;

public final class NotificationAnalyticsPeriodicWorker_Factory {
  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  public NotificationAnalyticsPeriodicWorker_Factory(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public NotificationAnalyticsPeriodicWorker get(Context context, WorkerParameters workerParams) {
    // The repository is fetched for each worker built; its binding decides whether workers share
    // one instance.
    return newInstance(context, workerParams, analyticsRepositoryProvider.get());
  }

  public static NotificationAnalyticsPeriodicWorker_Factory create(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    return new NotificationAnalyticsPeriodicWorker_Factory(analyticsRepositoryProvider);
  }

  /**
   * The argument order, Context, params and then the repository, must match the worker
   * constructor.
   */
  public static NotificationAnalyticsPeriodicWorker newInstance(Context context,
      WorkerParameters workerParams, IAnalyticsRepository analyticsRepository) {
    return new NotificationAnalyticsPeriodicWorker(context, workerParams, analyticsRepository);
  }
}
