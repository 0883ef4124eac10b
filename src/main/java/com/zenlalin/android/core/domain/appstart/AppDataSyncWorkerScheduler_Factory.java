/*
 * Supplies AppDataSyncWorkerScheduler instances, each built from a Context resolved through the
 * stored provider. get resolves the Context and delegates to newInstance, while create and
 * newInstance let callers build either the factory or a scheduler directly.
 */
package com.zenlalin.android.core.domain.appstart;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataSyncWorkerScheduler_Factory implements Factory<AppDataSyncWorkerScheduler> {
  private final Provider<Context> contextProvider;

  public AppDataSyncWorkerScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataSyncWorkerScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static AppDataSyncWorkerScheduler_Factory create(Provider<Context> contextProvider) {
    return new AppDataSyncWorkerScheduler_Factory(contextProvider);
  }

  public static AppDataSyncWorkerScheduler newInstance(Context context) {
    return new AppDataSyncWorkerScheduler(context);
  }
}
