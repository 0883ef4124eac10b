/*
 * Provides ShortcutsWebService for dependency injection. The two providers captured at
 * construction are resolved on every get(), RetrofitUtil first. Their values go to a static
 * method, the only place this class calls RestModule.INSTANCE and checks the result for null.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.ShortcutsWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ShortcutsWebService from RetrofitUtil and OkHttpZenlaLinClient through
 * RestModule.INSTANCE.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideShortcutsWebService$rest_productionReleaseFactory implements Factory<ShortcutsWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  // The providers are stored unchecked, so a null one fails with NullPointerException when get()
  // runs, not here.
  public RestModule_ProvideShortcutsWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public ShortcutsWebService get() {
    return provideShortcutsWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideShortcutsWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideShortcutsWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  // Takes inputs that are already resolved, so it can be called without any factory instance.
  public static ShortcutsWebService provideShortcutsWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // Non-null results pass through unchanged, and a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideShortcutsWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
