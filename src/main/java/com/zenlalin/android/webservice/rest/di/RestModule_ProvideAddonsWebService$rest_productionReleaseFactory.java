/*
 * Supplies an AddonsWebService to the dependency graph. It pulls a RetrofitUtil and an
 * OkHttpZenlaLinClient from the two stored providers and hands them to RestModule's provider
 * method. The factory keeps no instance of its own, so any scoping or reuse of the result is
 * decided by whatever wraps it.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.AddonsWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideAddonsWebService$rest_productionReleaseFactory implements Factory<AddonsWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideAddonsWebService$rest_productionReleaseFactory(Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {  
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  /**
   * Each call asks both providers afresh, retrofitUtilProvider first because Java evaluates
   * arguments left to right. It then builds the service through the static proxy below.
   */
  @Override
  public AddonsWebService get() {  
    return provideAddonsWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideAddonsWebService$rest_productionReleaseFactory create(Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {  
    return new RestModule_ProvideAddonsWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  /** Proxies {@link com.zenlalin.android.webservice.rest.di.RestModule#provideAddonsWebService$rest_productionRelease(com.zenlalin.android.webservice.rest.util.RetrofitUtil,com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient)}. */
  public static AddonsWebService provideAddonsWebService$rest_productionRelease(RetrofitUtil retrofitUtils, OkHttpZenlaLinClient okHttpZenlaLinClient) {  
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(
        RestModule.INSTANCE.provideAddonsWebService$rest_productionRelease(retrofitUtils, okHttpZenlaLinClient));
  }

}
