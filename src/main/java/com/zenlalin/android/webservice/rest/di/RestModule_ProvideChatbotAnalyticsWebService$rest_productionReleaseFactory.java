/*
 * Builds ChatbotAnalyticsWebService for the Dagger graph. The two providers stored at construction
 * are resolved only inside get(). Their results are forwarded through the static provide method to
 * RestModule.INSTANCE, which must return a non-null service.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.ChatbotAnalyticsWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ChatbotAnalyticsWebService; despite the analytics name it takes
 * OkHttpZenlaLinClient, not OkHttpAnalyticsClient.
 */
public final class RestModule_ProvideChatbotAnalyticsWebService$rest_productionReleaseFactory implements Factory<ChatbotAnalyticsWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  /**
   * Switching this to OkHttpAnalyticsClient would also require changing the constructor, create()
   * and provide method signatures, since all three use this type.
   */
  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideChatbotAnalyticsWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public ChatbotAnalyticsWebService get() {
    // Each call resolves fresh values from both providers; the factory holds no cached service.
    return provideChatbotAnalyticsWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideChatbotAnalyticsWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideChatbotAnalyticsWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static ChatbotAnalyticsWebService provideChatbotAnalyticsWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideChatbotAnalyticsWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
