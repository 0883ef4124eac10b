/*
 * Wires FeatureUsageWebService into dependency injection. Each get() resolves a RetrofitUtil and
 * then an OkHttpZenlaLinClient, and passes them to the static provide method. That method is the
 * one place where RestModule.INSTANCE is called and where a null result is turned into an
 * exception.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.FeatureUsageWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FeatureUsageWebService, built from the same RetrofitUtil and OkHttpZenlaLinClient
 * inputs as most factories in this package.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideFeatureUsageWebService$rest_productionReleaseFactory implements Factory<FeatureUsageWebService> {
  // Queried anew on every get(), so this class holds no resolved RetrofitUtil between calls.
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideFeatureUsageWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public FeatureUsageWebService get() {
    return provideFeatureUsageWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideFeatureUsageWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideFeatureUsageWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  // Can be used without a factory instance when both inputs are already at hand, and it adds
  // nothing beyond the null check.
  public static FeatureUsageWebService provideFeatureUsageWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideFeatureUsageWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
