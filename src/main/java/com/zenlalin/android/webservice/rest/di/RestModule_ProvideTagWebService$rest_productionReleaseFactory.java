/*
 * Supplies TagWebService to dependency injection. On each get() it resolves a RetrofitUtil and
 * then an OkHttpZenlaLinClient, and passes them to the static provide method. That method calls
 * RestModule.INSTANCE and throws if the module returns null.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.TagWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TagWebService via RestModule.INSTANCE using RetrofitUtil and OkHttpZenlaLinClient. It
 * keeps only the two providers.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideTagWebService$rest_productionReleaseFactory implements Factory<TagWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  // Resolved on every get(). The constructor, create and the static method also use the
  // OkHttpZenlaLinClient type, so those places must change together.
  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideTagWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public TagWebService get() {
    return provideTagWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideTagWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideTagWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  // Lets a caller that already holds both inputs build the service without a factory, and it adds
  // only the null check.
  public static TagWebService provideTagWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideTagWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
