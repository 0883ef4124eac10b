/*
 * Provides SurveyWebService to the injection graph along the same path. The stored providers
 * supply a RetrofitUtil and an OkHttpZenlaLinClient, and the static proxy forwards them to
 * RestModule.INSTANCE and null-checks the result.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.SurveyWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideSurveyWebService$rest_productionReleaseFactory implements Factory<SurveyWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideSurveyWebService$rest_productionReleaseFactory(Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {  
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  /**
   * Dependencies are resolved when get() is called, not at construction, so the providers passed
   * to the constructor need not have built anything yet.
   */
  @Override
  public SurveyWebService get() {  
    return provideSurveyWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  /**
   * Static creation entry point; it only stores the two providers and performs no lookup.
   */
  public static RestModule_ProvideSurveyWebService$rest_productionReleaseFactory create(Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {  
    return new RestModule_ProvideSurveyWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  /** Proxies {@link com.zenlalin.android.webservice.rest.di.RestModule#provideSurveyWebService$rest_productionRelease(com.zenlalin.android.webservice.rest.util.RetrofitUtil,com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient)}. */
  public static SurveyWebService provideSurveyWebService$rest_productionRelease(RetrofitUtil retrofitUtils, OkHttpZenlaLinClient okHttpZenlaLinClient) {  
    // Throws a NullPointerException when the module returns null, so a missing service surfaces
    // here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(
        RestModule.INSTANCE.provideSurveyWebService$rest_productionRelease(retrofitUtils, okHttpZenlaLinClient));
  }

}
