/*
 * Implements the assisted worker factory by delegating to ReportActivityDeliveredWorker_Factory.
 * create passes the runtime Context and WorkerParameters straight to the delegate's get, which
 * adds the injected report use case. The two static methods each wrap one new implementation in an
 * InstanceFactory, so the returned provider hands out that same factory object on every get.
 */
package com.zenlalin.android.core.domain.report;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReportActivityDeliveredWorker_AssistedFactory_Impl implements ReportActivityDeliveredWorker_AssistedFactory {
  private final ReportActivityDeliveredWorker_Factory delegateFactory;

  ReportActivityDeliveredWorker_AssistedFactory_Impl(
      ReportActivityDeliveredWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReportActivityDeliveredWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ReportActivityDeliveredWorker_AssistedFactory> create(
      ReportActivityDeliveredWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReportActivityDeliveredWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<ReportActivityDeliveredWorker_AssistedFactory> createFactoryProvider(
      ReportActivityDeliveredWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReportActivityDeliveredWorker_AssistedFactory_Impl(delegateFactory));
  }
}
