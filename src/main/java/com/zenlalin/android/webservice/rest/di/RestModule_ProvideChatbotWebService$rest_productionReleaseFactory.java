/*
 * Supplies ChatbotWebservice to Dagger by resolving a RetrofitUtil and an OkHttpZenlaLinClient in
 * get(). It passes them to RestModule.INSTANCE through the static provide method, which rejects
 * null.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.ChatbotWebservice;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is spelled ChatbotWebservice, as imported from the api package, even though the
 * factory and provide method names spell it WebService.
 */
public final class RestModule_ProvideChatbotWebService$rest_productionReleaseFactory implements Factory<ChatbotWebservice> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideChatbotWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public ChatbotWebservice get() {
    return provideChatbotWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  /**
   * create() allocates a new factory on each call and stores the providers without resolving them.
   */
  public static RestModule_ProvideChatbotWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideChatbotWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static ChatbotWebservice provideChatbotWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // A null service from the module causes NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideChatbotWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
