/*
 * Builds AiAssistWebService for Dagger from a RetrofitUtil and an OkHttpZenlaLinClient. Both
 * dependencies arrive as providers and are resolved only inside get(), which forwards them to
 * RestModule.INSTANCE through the static provide method. That method can also be called directly
 * with ready-made arguments.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.AiAssistWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the AI assist web service; it uses the same ZenlaLin OkHttp client type as
 * the other service factories.
 */
public final class RestModule_ProvideAiAssistWebService$rest_productionReleaseFactory implements Factory<AiAssistWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideAiAssistWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public AiAssistWebService get() {
    return provideAiAssistWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  /**
   * Unlike the Firebase factories' create(), this allocates a new factory instance on every call.
   */
  public static RestModule_ProvideAiAssistWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideAiAssistWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static AiAssistWebService provideAiAssistWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // A null service from the module stops here with NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideAiAssistWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
