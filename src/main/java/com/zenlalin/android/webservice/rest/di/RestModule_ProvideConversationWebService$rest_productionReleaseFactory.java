/*
 * Builds a ConversationWebService for dependency injection from a RetrofitUtil and an
 * OkHttpZenlaLinClient. get() pulls both from their providers and passes them to the static
 * provide method, which delegates to RestModule.INSTANCE and guards against null.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.ConversationWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideConversationWebService$rest_productionReleaseFactory implements Factory<ConversationWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  // The providers are stored without any check, so a null provider shows up as a
  // NullPointerException only when get() first runs.
  public RestModule_ProvideConversationWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public ConversationWebService get() {
    return provideConversationWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  // Gives the same result as the constructor, and each call returns a new factory.
  public static RestModule_ProvideConversationWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideConversationWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static ConversationWebService provideConversationWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // A null from the module method becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideConversationWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
