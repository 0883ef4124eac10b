/*
 * Implements the AnalyticsPeriodicWorker assisted factory by forwarding both runtime arguments to
 * AnalyticsPeriodicWorker_Factory, which adds the injected use case.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AnalyticsPeriodicWorker_AssistedFactory_Impl implements AnalyticsPeriodicWorker_AssistedFactory {
  private final AnalyticsPeriodicWorker_Factory delegateFactory;

  AnalyticsPeriodicWorker_AssistedFactory_Impl(AnalyticsPeriodicWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnalyticsPeriodicWorker create(Context context, WorkerParameters parameters) {
    // The delegate fetches a fresh AnalyticsSendUseCase from its provider on each call.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<AnalyticsPeriodicWorker_AssistedFactory> create(
      AnalyticsPeriodicWorker_Factory delegateFactory) {
    // InstanceFactory wraps this one object, so every lookup through the returned Provider yields
    // the same assisted factory.
    return InstanceFactory.create(new AnalyticsPeriodicWorker_AssistedFactory_Impl(delegateFactory));
  }
}
