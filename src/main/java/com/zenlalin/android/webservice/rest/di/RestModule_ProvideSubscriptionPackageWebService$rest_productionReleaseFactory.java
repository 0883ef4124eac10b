/*
 * Makes SubscriptionWebService available to dependency injection from a RetrofitUtil and an
 * OkHttpZenlaLinClient. get() resolves both providers and forwards them to the static provide
 * method. That method delegates to RestModule.INSTANCE and turns a null result into an exception.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.SubscriptionWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is SubscriptionWebService, and both get() and the static method return that type.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideSubscriptionPackageWebService$rest_productionReleaseFactory implements Factory<SubscriptionWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideSubscriptionPackageWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public SubscriptionWebService get() {
    // Resolves RetrofitUtil before the client each time, and no value from an earlier call is
    // reused.
    return provideSubscriptionPackageWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  // Same as calling the constructor, and it returns a new factory each time.
  public static RestModule_ProvideSubscriptionPackageWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideSubscriptionPackageWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static SubscriptionWebService provideSubscriptionPackageWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideSubscriptionPackageWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
