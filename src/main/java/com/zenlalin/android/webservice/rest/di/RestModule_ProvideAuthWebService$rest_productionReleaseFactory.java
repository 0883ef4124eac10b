/*
 * Supplies AuthenticationWebService to Dagger. get() pulls a RetrofitUtil and an
 * OkHttpZenlaLinClient from the stored providers, in that order. It passes both through the static
 * provide method to RestModule.INSTANCE, whose non-null result is returned.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.AuthenticationWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AuthenticationWebService, built from the retrofit utility and the ZenlaLin
 * OkHttp client.
 */
public final class RestModule_ProvideAuthWebService$rest_productionReleaseFactory implements Factory<AuthenticationWebService> {
  /**
   * These are providers rather than instances, so the factory can exist before its dependencies do
   * and resolves them on each get() call.
   */
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideAuthWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public AuthenticationWebService get() {
    return provideAuthWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  /**
   * Returns a fresh factory each time; there is no holder singleton here as in the Firebase
   * factories.
   */
  public static RestModule_ProvideAuthWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideAuthWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static AuthenticationWebService provideAuthWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // A null from the module triggers NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideAuthWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
