/*
 * Supplies AgentWebService to the Dagger graph. The constructor or create() only stores providers
 * for RetrofitUtil and OkHttpZenlaLinClient, and nothing is resolved until get() runs. get()
 * fetches both and passes them to the static provide method, which delegates to
 * RestModule.INSTANCE and rejects a null result.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.AgentWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the agent web service from the shared ZenlaLin OkHttp client.
 */
public final class RestModule_ProvideAgentWebService$rest_productionReleaseFactory implements Factory<AgentWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideAgentWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public AgentWebService get() {
    // Arguments are evaluated left to right, so the RetrofitUtil is fetched before the client; no
    // result is cached here, so each call asks the module again.
    return provideAgentWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideAgentWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideAgentWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static AgentWebService provideAgentWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideAgentWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
