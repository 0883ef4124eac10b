/*
 * Creates NotificationsAnalyticsWorker by combining the Context and WorkerParameters supplied at
 * run time with an IAnalyticsRepository taken from a provider. get resolves the repository on
 * every call and hands all three values to newInstance, which is the only place the worker
 * constructor is invoked.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository;

import javax.inject.Provider;

public final class NotificationsAnalyticsWorker_Factory {
  private final Provider<IAnalyticsRepository> analyticsRepositoryProvider;

  public NotificationsAnalyticsWorker_Factory(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public NotificationsAnalyticsWorker get(Context context, WorkerParameters parameters) {
    // The repository is requested once per worker, so whether workers share one repository depends
    // on how that binding is scoped.
    return newInstance(context, parameters, analyticsRepositoryProvider.get());
  }

  public static NotificationsAnalyticsWorker_Factory create(
      Provider<IAnalyticsRepository> analyticsRepositoryProvider) {
    return new NotificationsAnalyticsWorker_Factory(analyticsRepositoryProvider);
  }

  public static NotificationsAnalyticsWorker newInstance(Context appContext,
      WorkerParameters workerParams, IAnalyticsRepository analyticsRepository) {
    return new NotificationsAnalyticsWorker(appContext, workerParams, analyticsRepository);
  }
}
