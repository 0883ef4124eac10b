/*
 * Implements the AppDataSyncWorker assisted factory by forwarding the run-time Context and
 * WorkerParameters to AppDataSyncWorker_Factory, which adds the injected use cases. Both static
 * methods wrap one new instance in an InstanceFactory, so the provider they return always hands
 * out that same assisted factory.
 */
package com.zenlalin.android.core.domain.appstart;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppDataSyncWorker_AssistedFactory_Impl implements AppDataSyncWorker_AssistedFactory {
  private final AppDataSyncWorker_Factory delegateFactory;

  AppDataSyncWorker_AssistedFactory_Impl(AppDataSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppDataSyncWorker create(Context context, WorkerParameters parameters) {
    // A new worker is built on every call.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<AppDataSyncWorker_AssistedFactory> create(
      AppDataSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppDataSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AppDataSyncWorker_AssistedFactory> createFactoryProvider(
      AppDataSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppDataSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
