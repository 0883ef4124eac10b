/*
 * Builds a UserWebService for injection by fetching a RetrofitUtil and an OkHttpZenlaLinClient
 * from providers and delegating construction to RestModule.INSTANCE. The static provide method is
 * the single place where the module is called, and the non-null check sits there. Both get() and
 * direct callers share that path.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.UserWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideUserWebService$rest_productionReleaseFactory implements Factory<UserWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideUserWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public UserWebService get() {
    // No instance is cached, because each get() resolves both dependencies anew before calling the
    // static method.
    return provideUserWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideUserWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, 
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideUserWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static UserWebService provideUserWebService$rest_productionRelease(RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // A null from the module fails here with a NullPointerException instead of leaking into
    // injected code.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideUserWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
