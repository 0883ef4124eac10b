/*
 * Implements the NotificationsAnalyticsWorker assisted factory by forwarding the runtime Context
 * and WorkerParameters to NotificationsAnalyticsWorker_Factory, which supplies the injected
 * IAnalyticsRepository.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotificationsAnalyticsWorker_AssistedFactory_Impl implements NotificationsAnalyticsWorker_AssistedFactory {
  private final NotificationsAnalyticsWorker_Factory delegateFactory;

  NotificationsAnalyticsWorker_AssistedFactory_Impl(
      NotificationsAnalyticsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationsAnalyticsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<NotificationsAnalyticsWorker_AssistedFactory> create(
      NotificationsAnalyticsWorker_Factory delegateFactory) {
    // InstanceFactory holds this single object, so every lookup through the returned Provider
    // gives back the same assisted factory.
    return InstanceFactory.create(new NotificationsAnalyticsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
