/*
 * Produces a VisitorWebService on demand. get() resolves a RetrofitUtil and an
 * OkHttpZenlaLinClient through their providers, then routes them through the static provide method
 * to RestModule.INSTANCE. create() only stores the two providers and resolves nothing until get()
 * runs. The module's result is checked for null before being returned.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.VisitorWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideVisitorWebService$rest_productionReleaseFactory implements Factory<VisitorWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideVisitorWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public VisitorWebService get() {
    // Dependencies are resolved lazily here, not in the constructor, so a provider failure
    // surfaces when a service is requested.
    return provideVisitorWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideVisitorWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, 
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideVisitorWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static VisitorWebService provideVisitorWebService$rest_productionRelease(RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // Keep the argument order matched to the module method, because both parameters must line up
    // with the module method's signature.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideVisitorWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
