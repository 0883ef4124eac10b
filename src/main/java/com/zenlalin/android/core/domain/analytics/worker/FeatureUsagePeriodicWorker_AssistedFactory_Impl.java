/*
 * Forwards each create call to FeatureUsagePeriodicWorker_Factory, which combines the caller's
 * Context and WorkerParameters with an injected FeatureUsageSendUseCase. Both static methods build
 * one implementation and wrap it in an InstanceFactory, whose provider returns that same object
 * every time.
 */
package com.zenlalin.android.core.domain.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FeatureUsagePeriodicWorker_AssistedFactory_Impl implements FeatureUsagePeriodicWorker_AssistedFactory {
  private final FeatureUsagePeriodicWorker_Factory delegateFactory;

  FeatureUsagePeriodicWorker_AssistedFactory_Impl(FeatureUsagePeriodicWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeatureUsagePeriodicWorker create(Context context, WorkerParameters params) {
    // All construction logic stays in the delegate; this class only adapts it to the interface.
    return delegateFactory.get(context, params);
  }

  public static Provider<FeatureUsagePeriodicWorker_AssistedFactory> create(
      FeatureUsagePeriodicWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FeatureUsagePeriodicWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Differs from create only in returning dagger.internal.Provider.
   */
  public static dagger.internal.Provider<FeatureUsagePeriodicWorker_AssistedFactory> createFactoryProvider(
      FeatureUsagePeriodicWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FeatureUsagePeriodicWorker_AssistedFactory_Impl(delegateFactory));
  }
}
