/*
 * Supplies a WidgetWebService to dependency injection, built from a RetrofitUtil and an
 * OkHttpZenlaLinClient. get() resolves both and passes them to the static provide method. That
 * method calls provideSettingsWebService on RestModule.INSTANCE and rejects a null result.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.WidgetWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is WidgetWebService, so the return types of get() and of the static method must
 * stay in step with this type argument.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideSettingsWebService$rest_productionReleaseFactory implements Factory<WidgetWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideSettingsWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public WidgetWebService get() {
    // Each call resolves RetrofitUtil, then the client, and builds the service again through the
    // module.
    return provideSettingsWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideSettingsWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideSettingsWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  public static WidgetWebService provideSettingsWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideSettingsWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
