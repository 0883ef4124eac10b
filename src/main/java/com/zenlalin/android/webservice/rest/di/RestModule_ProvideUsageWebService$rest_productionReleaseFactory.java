/*
 * Supplies a UsageWebservice to the Dagger graph. On each get() it pulls a RetrofitUtil and an
 * OkHttpZenlaLinClient from their providers and passes both to RestModule.INSTANCE. The static
 * provide method holds that module call, so callers that already have both objects can skip the
 * providers. A null result from the module is rejected at once rather than injected.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.UsageWebservice;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideUsageWebService$rest_productionReleaseFactory implements Factory<UsageWebservice> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideUsageWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public UsageWebservice get() {
    // Both providers are queried again on every call, so any reuse of the service has to come from
    // whatever scoping wraps this factory.
    return provideUsageWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideUsageWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, 
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideUsageWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static UsageWebservice provideUsageWebService$rest_productionRelease(RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideUsageWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
