/*
 * Provides KeyCloackWebService for dependency injection from a single RetrofitUtil, and takes no
 * OkHttp client. get() resolves the RetrofitUtil and hands it to the static provide method, which
 * calls RestModule.INSTANCE and refuses a null result.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.KeyCloackWebService;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideKeyCloackWebService$rest_productionReleaseFactory implements Factory<KeyCloackWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  public RestModule_ProvideKeyCloackWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
  }

  @Override
  public KeyCloackWebService get() {
    // The RetrofitUtil is resolved on every call, and no instance is kept between calls.
    return provideKeyCloackWebService$rest_productionRelease(retrofitUtilProvider.get());
  }

  public static RestModule_ProvideKeyCloackWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider) {
    return new RestModule_ProvideKeyCloackWebService$rest_productionReleaseFactory(retrofitUtilProvider);
  }

  public static KeyCloackWebService provideKeyCloackWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil) {
    // A NullPointerException results if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideKeyCloackWebService$rest_productionRelease(retrofitUtil));
  }
}
