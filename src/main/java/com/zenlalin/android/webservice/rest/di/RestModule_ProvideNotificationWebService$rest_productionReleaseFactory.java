/*
 * Supplies NotificationWebService to dependency injection. get() resolves RetrofitUtil and then
 * OkHttpZenlaLinClient from their providers, and passes them to the static provide method. That
 * method calls RestModule.INSTANCE and throws if the result is null.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.NotificationWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationWebService through RestModule.INSTANCE using OkHttpZenlaLinClient, not the
 * analytics notification client.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideNotificationWebService$rest_productionReleaseFactory implements Factory<NotificationWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  // The field, constructor, create and static method all use the OkHttpZenlaLinClient type, so
  // swapping in another client means changing all four.
  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideNotificationWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public NotificationWebService get() {
    // Nothing is cached: both providers and the module method run on every call.
    return provideNotificationWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideNotificationWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideNotificationWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static NotificationWebService provideNotificationWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // A null from the module becomes a NullPointerException, so injection fails at this point
    // rather than later.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideNotificationWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
