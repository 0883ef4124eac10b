/*
 * Creates CommonWebService instances for Dagger. get() resolves the RetrofitUtil and
 * OkHttpZenlaLinClient providers in argument order and hands the results to the static provide
 * method. That method calls RestModule.INSTANCE and null-checks what it returns.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.CommonWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CommonWebService, built from the retrofit utility and the shared ZenlaLin
 * OkHttp client.
 */
public final class RestModule_ProvideCommonWebService$rest_productionReleaseFactory implements Factory<CommonWebService> {
  /**
   * Stored unresolved; the provider is asked for a value only when get() runs, once per call.
   */
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideCommonWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public CommonWebService get() {
    // Because nothing is cached, two get() calls give the same service only if the module returns
    // the same object.
    return provideCommonWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideCommonWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideCommonWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static CommonWebService provideCommonWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideCommonWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
