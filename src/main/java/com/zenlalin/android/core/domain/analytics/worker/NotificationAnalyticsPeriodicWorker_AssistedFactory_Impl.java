/*
 * Adapts NotificationAnalyticsPeriodicWorker_Factory to the assisted factory interface. create
 * passes the caller's Context and WorkerParameters to the delegate, which adds an injected
 * IAnalyticsRepository. The two static methods each wrap a new implementation in an
 * InstanceFactory, so each returned provider yields one fixed instance.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotificationAnalyticsPeriodicWorker_AssistedFactory_Impl implements NotificationAnalyticsPeriodicWorker_AssistedFactory {
  private final NotificationAnalyticsPeriodicWorker_Factory delegateFactory;

  NotificationAnalyticsPeriodicWorker_AssistedFactory_Impl(
      NotificationAnalyticsPeriodicWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationAnalyticsPeriodicWorker create(Context context, WorkerParameters workerParams) {
    // The parameter is named workerParams here, but it holds the same WorkerParameters, which pass
    // through unchanged.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<NotificationAnalyticsPeriodicWorker_AssistedFactory> create(
      NotificationAnalyticsPeriodicWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationAnalyticsPeriodicWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, typed as dagger.internal.Provider for callers that need it.
   */
  public static dagger.internal.Provider<NotificationAnalyticsPeriodicWorker_AssistedFactory> createFactoryProvider(
      NotificationAnalyticsPeriodicWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationAnalyticsPeriodicWorker_AssistedFactory_Impl(delegateFactory));
  }
}
