/*
 * Feeds NotificationAnalyticsWebservice into dependency injection. get() resolves a RetrofitUtil
 * and then an OkHttpAnalyticsNotificationClient, and passes both to the static provide method.
 * That method delegates to RestModule.INSTANCE and checks the result for null.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.NotificationAnalyticsWebservice;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpAnalyticsNotificationClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationAnalyticsWebservice. This is the one factory here wired to
 * OkHttpAnalyticsNotificationClient instead of OkHttpZenlaLinClient, so changing the client type
 * changes which HTTP client these calls use.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideNotificationAnalyticsWebService$rest_productionReleaseFactory implements Factory<NotificationAnalyticsWebservice> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  // Typed to OkHttpAnalyticsNotificationClient. The constructor, create and the static provide
  // method use this same type, so a change of client type has to be made in all four places
  // together.
  private final Provider<OkHttpAnalyticsNotificationClient> okHttpProvider;

  public RestModule_ProvideNotificationAnalyticsWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpAnalyticsNotificationClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public NotificationAnalyticsWebservice get() {
    // Arguments are evaluated left to right, so RetrofitUtil is resolved before the client, and
    // both are resolved again on each call.
    return provideNotificationAnalyticsWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideNotificationAnalyticsWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpAnalyticsNotificationClient> okHttpProvider) {
    return new RestModule_ProvideNotificationAnalyticsWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static NotificationAnalyticsWebservice provideNotificationAnalyticsWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpAnalyticsNotificationClient okHttp) {
    // A null from RestModule.INSTANCE raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideNotificationAnalyticsWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
