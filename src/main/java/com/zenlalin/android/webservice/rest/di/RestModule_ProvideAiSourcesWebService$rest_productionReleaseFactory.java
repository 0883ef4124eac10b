/*
 * Builds AiSourcesWebService instances for dependency injection. get() draws a RetrofitUtil and an
 * OkHttpZenlaLinClient from the injected providers and passes them through a static proxy to
 * RestModule's provider method. Nothing is cached in this class, so each get() yields whatever the
 * module method returns for that pair of inputs.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.AiSourcesWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideAiSourcesWebService$rest_productionReleaseFactory implements Factory<AiSourcesWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideAiSourcesWebService$rest_productionReleaseFactory(Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {  
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  /**
   * Both providers are queried on every call, in argument order, so any scoping of RetrofitUtil or
   * the client comes from those providers rather than from this factory.
   */
  @Override
  public AiSourcesWebService get() {  
    return provideAiSourcesWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideAiSourcesWebService$rest_productionReleaseFactory create(Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {  
    return new RestModule_ProvideAiSourcesWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  /** Proxies {@link com.zenlalin.android.webservice.rest.di.RestModule#provideAiSourcesWebService$rest_productionRelease(com.zenlalin.android.webservice.rest.util.RetrofitUtil,com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient)}. */
  public static AiSourcesWebService provideAiSourcesWebService$rest_productionRelease(RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttpZenlaLinClient) {  
    // A null return from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides rather than being passed on to the caller.
    return Preconditions.checkNotNullFromProvides(
        RestModule.INSTANCE.provideAiSourcesWebService$rest_productionRelease(retrofitUtil, okHttpZenlaLinClient));
  }

}
