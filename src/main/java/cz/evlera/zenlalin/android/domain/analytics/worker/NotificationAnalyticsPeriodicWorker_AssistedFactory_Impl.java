/*
 * Implements the NotificationAnalyticsPeriodicWorker assisted factory by handing the runtime
 * Context and WorkerParameters to NotificationAnalyticsPeriodicWorker_Factory, which adds the
 * injected IAnalyticsRepository.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker;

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
  public NotificationAnalyticsPeriodicWorker create(Context context, WorkerParameters parameters) {
    // No state is kept here beyond the delegate, so each call produces a separate worker.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<NotificationAnalyticsPeriodicWorker_AssistedFactory> create(
      NotificationAnalyticsPeriodicWorker_Factory delegateFactory) {
    // The Provider returned here always yields this single wrapped instance.
    return InstanceFactory.create(new NotificationAnalyticsPeriodicWorker_AssistedFactory_Impl(delegateFactory));
  }
}
