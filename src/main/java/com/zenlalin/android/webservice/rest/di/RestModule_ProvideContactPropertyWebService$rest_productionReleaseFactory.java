/*
 * Provides ContactPropertyWebService to the Dagger graph from a RetrofitUtil and an
 * OkHttpZenlaLinClient. The constructor and create() just keep both providers, and get() resolves
 * them. It routes them through the static provide method to RestModule.INSTANCE, so all
 * construction logic lives in the module.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.ContactPropertyWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ContactPropertyWebService, using the ZenlaLin OkHttp client like the other
 * non-analytics service factories.
 */
public final class RestModule_ProvideContactPropertyWebService$rest_productionReleaseFactory implements Factory<ContactPropertyWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideContactPropertyWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public ContactPropertyWebService get() {
    // The retrofit utility is resolved first, then the client, because Java evaluates arguments
    // left to right; each call repeats both lookups.
    return provideContactPropertyWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideContactPropertyWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideContactPropertyWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static ContactPropertyWebService provideContactPropertyWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // A null result from the module throws NullPointerException, so any service returned is
    // non-null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideContactPropertyWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
