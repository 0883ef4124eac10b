/*
 * Provides BugReportWebService to the Dagger graph by resolving RetrofitUtil and
 * OkHttpZenlaLinClient when get() runs and delegating construction to RestModule.INSTANCE. get()
 * and direct callers share the static provide method as their single build step, and it guarantees
 * a non-null service.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.BugReportWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the bug report web service, using the ZenlaLin OkHttp client like most
 * factories in this module.
 */
public final class RestModule_ProvideBugReportWebService$rest_productionReleaseFactory implements Factory<BugReportWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideBugReportWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public BugReportWebService get() {
    // There is no memoization: every get() fetches both dependencies and calls the module again,
    // so repeated calls reuse a service only if the module returns the same object.
    return provideBugReportWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideBugReportWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideBugReportWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static BugReportWebService provideBugReportWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // A null return from the module throws NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideBugReportWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
