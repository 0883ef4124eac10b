/*
 * Part of the dependency-injection wiring that turns a RetrofitUtil and an OkHttpZenlaLinClient
 * into a ConversationAnalyticsWebService. get() resolves both providers and passes the values to
 * the static provide method. That method calls RestModule.INSTANCE and rejects a null result.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.ConversationAnalyticsWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConversationAnalyticsWebService by delegating to RestModule.INSTANCE with a
 * RetrofitUtil and an OkHttpZenlaLinClient. It keeps no cached instance of its own.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideConversationAnalyticsWebService$rest_productionReleaseFactory implements Factory<ConversationAnalyticsWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideConversationAnalyticsWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public ConversationAnalyticsWebService get() {
    // RetrofitUtil is resolved before the client because Java evaluates arguments left to right.
    // Both providers are asked again on every call, so any sharing of instances depends on the
    // providers themselves.
    return provideConversationAnalyticsWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideConversationAnalyticsWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideConversationAnalyticsWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  // It is static so that a caller that already holds both inputs can pass them in directly,
  // without a factory or providers.
  public static ConversationAnalyticsWebService provideConversationAnalyticsWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideConversationAnalyticsWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
