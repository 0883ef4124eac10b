/*
 * Wires the Accept-Language interceptor into the Dagger graph: get() resolves an
 * AcceptLanguageProvider and passes it to RestModule.INSTANCE, whose result is null-checked before
 * it is returned. The static provide method performs that same step for callers that already hold
 * a provider.
 */
package com.zenlalin.android.webservice.rest.di;

import com.zenlalin.android.webservice.rest.domain.AcceptLanguageProvider;
import com.zenlalin.android.webservice.rest.retrofit.interceptor.AcceptLanguageInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideAcceptHeaderInterceptor$rest_productionReleaseFactory implements Factory<AcceptLanguageInterceptor> {
  /**
   * Kept as a Provider and resolved lazily, so building this factory does not create the language
   * provider.
   */
  private final Provider<AcceptLanguageProvider> acceptLanguageProvider;

  public RestModule_ProvideAcceptHeaderInterceptor$rest_productionReleaseFactory(Provider<AcceptLanguageProvider> acceptLanguageProvider) {
    this.acceptLanguageProvider = acceptLanguageProvider;
  }

  @Override
  public AcceptLanguageInterceptor get() {
    // Nothing is cached here, so every get() asks the module for an interceptor again.
    return provideAcceptHeaderInterceptor$rest_productionRelease(acceptLanguageProvider.get());
  }

  public static RestModule_ProvideAcceptHeaderInterceptor$rest_productionReleaseFactory create(
      Provider<AcceptLanguageProvider> acceptLanguageProvider) {
    return new RestModule_ProvideAcceptHeaderInterceptor$rest_productionReleaseFactory(acceptLanguageProvider);
  }

  public static AcceptLanguageInterceptor provideAcceptHeaderInterceptor$rest_productionRelease(
      AcceptLanguageProvider acceptLanguageProvider) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException rather than
    // inject null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideAcceptHeaderInterceptor$rest_productionRelease(acceptLanguageProvider));
  }
}
