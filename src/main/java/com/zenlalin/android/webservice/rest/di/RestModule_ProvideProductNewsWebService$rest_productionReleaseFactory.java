/*
 * Hands a ProductNewsWebService to dependency injection. Providers for RetrofitUtil and
 * OkHttpZenlaLinClient are held from construction. Each get() resolves them and forwards the
 * values to the static provide method, which delegates to RestModule.INSTANCE and rejects null.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.ProductNewsWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProductNewsWebService from RetrofitUtil and OkHttpZenlaLinClient via
 * RestModule.INSTANCE.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideProductNewsWebService$rest_productionReleaseFactory implements Factory<ProductNewsWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  // Both providers are kept as given, with no null check, so a missing provider fails only when
  // get() dereferences it.
  public RestModule_ProvideProductNewsWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public ProductNewsWebService get() {
    return provideProductNewsWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  // Equivalent to the constructor, and it returns a fresh factory on every call.
  public static RestModule_ProvideProductNewsWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideProductNewsWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static ProductNewsWebService provideProductNewsWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // Throws NullPointerException if the module method returns null, and otherwise returns its
    // value as is.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideProductNewsWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
