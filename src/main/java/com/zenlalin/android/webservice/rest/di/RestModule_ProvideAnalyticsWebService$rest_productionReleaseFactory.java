/*
 * Creates AnalyticsWebService for Dagger by resolving RetrofitUtil and OkHttpAnalyticsClient in
 * get() and handing them to RestModule.INSTANCE. It is the only factory here whose client
 * dependency is OkHttpAnalyticsClient; every other web service factory in this package takes
 * OkHttpZenlaLinClient.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.AnalyticsWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpAnalyticsClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory takes OkHttpAnalyticsClient, not OkHttpZenlaLinClient; swapping the provider type
 * changes which client the analytics service uses.
 */
public final class RestModule_ProvideAnalyticsWebService$rest_productionReleaseFactory implements Factory<AnalyticsWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  /**
   * Dagger matches bindings by type, so the graph needs an OkHttpAnalyticsClient binding before
   * this factory can be used.
   */
  private final Provider<OkHttpAnalyticsClient> okHttpProvider;

  public RestModule_ProvideAnalyticsWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpAnalyticsClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public AnalyticsWebService get() {
    // Each call resolves both providers afresh and returns whatever the module builds; this
    // factory caches nothing.
    return provideAnalyticsWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideAnalyticsWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpAnalyticsClient> okHttpProvider) {
    return new RestModule_ProvideAnalyticsWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static AnalyticsWebService provideAnalyticsWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpAnalyticsClient okHttp) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideAnalyticsWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
