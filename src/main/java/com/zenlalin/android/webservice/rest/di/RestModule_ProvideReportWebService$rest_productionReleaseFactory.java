/*
 * Produces a ReportWebService for dependency injection from a RetrofitUtil and an
 * OkHttpZenlaLinClient. The factory holds providers rather than values and resolves them on get().
 * It routes the build through a static method that calls RestModule.INSTANCE and checks for null.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.api.ReportWebService;
import com.zenlalin.android.webservice.rest.retrofit.okhttp.OkHttpZenlaLinClient;
import com.zenlalin.android.webservice.rest.util.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestModule_ProvideReportWebService$rest_productionReleaseFactory implements Factory<ReportWebService> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<OkHttpZenlaLinClient> okHttpProvider;

  public RestModule_ProvideReportWebService$rest_productionReleaseFactory(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public ReportWebService get() {
    // RetrofitUtil is resolved first, then the client, and repeated calls resolve both again.
    return provideReportWebService$rest_productionRelease(retrofitUtilProvider.get(), okHttpProvider.get());
  }

  public static RestModule_ProvideReportWebService$rest_productionReleaseFactory create(
      Provider<RetrofitUtil> retrofitUtilProvider, Provider<OkHttpZenlaLinClient> okHttpProvider) {
    return new RestModule_ProvideReportWebService$rest_productionReleaseFactory(retrofitUtilProvider, okHttpProvider);
  }

  // Public and static, so the inputs can be supplied directly without going through the providers.
  public static ReportWebService provideReportWebService$rest_productionRelease(
      RetrofitUtil retrofitUtil, OkHttpZenlaLinClient okHttp) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideReportWebService$rest_productionRelease(retrofitUtil, okHttp));
  }
}
