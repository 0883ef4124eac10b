/*
 * Builds NotificationsAnalyticsWorker instances for Hilt's worker factory. It passes the run-time
 * Context and WorkerParameters through to NotificationsAnalyticsWorker_Factory, which adds the
 * injected analytics repository. Both static methods wrap a single new instance of this class in
 * an InstanceFactory, so every holder of that provider gets the same assisted factory.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotificationsAnalyticsWorker_AssistedFactory_Impl implements NotificationsAnalyticsWorker_AssistedFactory {
  private final NotificationsAnalyticsWorker_Factory delegateFactory;

  NotificationsAnalyticsWorker_AssistedFactory_Impl(NotificationsAnalyticsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationsAnalyticsWorker create(Context context, WorkerParameters parameters) {
    // This class keeps no state of its own beyond the delegate, so each call yields a fresh
    // worker.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<NotificationsAnalyticsWorker_AssistedFactory> create(
      NotificationsAnalyticsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationsAnalyticsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotificationsAnalyticsWorker_AssistedFactory> createFactoryProvider(
      NotificationsAnalyticsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationsAnalyticsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
