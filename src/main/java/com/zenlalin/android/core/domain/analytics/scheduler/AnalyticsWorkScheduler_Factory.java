/*
 * Constructs AnalyticsWorkScheduler from an Android Context and a RestFastStorage, fetching both
 * from providers when get is called. create builds the factory from the two providers, and
 * newInstance is the direct constructor path for callers that already hold the values.
 */
package com.zenlalin.android.core.domain.analytics.scheduler;

import android.content.Context;

import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsWorkScheduler_Factory implements Factory<AnalyticsWorkScheduler> {
  /**
   * Holds whatever Context the binding supplies; this factory does not choose between an
   * application context and any other kind.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  public AnalyticsWorkScheduler_Factory(Provider<Context> contextProvider,
      Provider<RestFastStorage> restFastStorageProvider) {
    this.contextProvider = contextProvider;
    this.restFastStorageProvider = restFastStorageProvider;
  }

  @Override
  public AnalyticsWorkScheduler get() {
    // Both providers are resolved on every call, the Context first and the storage second, to
    // match the constructor.
    return newInstance(contextProvider.get(), restFastStorageProvider.get());
  }

  public static AnalyticsWorkScheduler_Factory create(Provider<Context> contextProvider,
      Provider<RestFastStorage> restFastStorageProvider) {
    return new AnalyticsWorkScheduler_Factory(contextProvider, restFastStorageProvider);
  }

  public static AnalyticsWorkScheduler newInstance(Context context,
      RestFastStorage restFastStorage) {
    return new AnalyticsWorkScheduler(context, restFastStorage);
  }
}
