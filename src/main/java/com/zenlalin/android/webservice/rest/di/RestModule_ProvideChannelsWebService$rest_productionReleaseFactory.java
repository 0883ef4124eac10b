/*
 * Supplies ChannelsWebService to Dagger, built from a RetrofitUtil and an OkHttpZenlaLinClient
 * that are resolved during get(). The resolved pair goes through the static provide method to
 * RestModule.INSTANCE, and a null result is rejected before it reaches the caller.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.ChannelsWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ChannelsWebService; its client field is named okHttpClientProvider, but it
 * has the same ZenlaLin client type as the others.
 */
public final class RestModule_ProvideChannelsWebService$rest_productionReleaseFactory implements Factory<ChannelsWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  /**
   * Dagger binds this by the type OkHttpZenlaLinClient, not by the field or parameter name, so the
   * different name has no effect on which client is injected.
   */
  private final Provider<OkHttpZenlaLinClient> okHttpClientProvider;

  public RestModule_ProvideChannelsWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpClientProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ChannelsWebService get() {
    // RetrofitUtil is resolved first, then the client, because Java evaluates arguments left to
    // right.
    return provideChannelsWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpClientProvider.get());
  }

  public static RestModule_ProvideChannelsWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpClientProvider) {
    return new RestModule_ProvideChannelsWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpClientProvider);
  }

  public static ChannelsWebService provideChannelsWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideChannelsWebService$rest_productionRelease(retrofitUtil, okHttpClient));
  }
}
