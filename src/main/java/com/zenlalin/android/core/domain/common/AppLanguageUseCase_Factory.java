/*
 * Creates AppLanguageUseCase objects from an AcceptLanguageProvider, which is itself obtained
 * through a Provider held by this factory.
 */
package com.zenlalin.android.core.domain.common;

import com.zenlalin.android.webservice.rest.domain.AcceptLanguageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLanguageUseCase_Factory implements Factory<AppLanguageUseCase> {
  /**
   * Holds a Provider of AcceptLanguageProvider, not the language provider itself, and the field
   * name leaves out the second Provider, so the double wrapping is easy to miss.
   */
  private final Provider<AcceptLanguageProvider> acceptLanguageProvider;

  public AppLanguageUseCase_Factory(Provider<AcceptLanguageProvider> acceptLanguageProvider) {
    this.acceptLanguageProvider = acceptLanguageProvider;
  }

  @Override
  public AppLanguageUseCase get() {
    return newInstance(acceptLanguageProvider.get());
  }

  public static AppLanguageUseCase_Factory create(
      Provider<AcceptLanguageProvider> acceptLanguageProvider) {
    return new AppLanguageUseCase_Factory(acceptLanguageProvider);
  }

  public static AppLanguageUseCase newInstance(AcceptLanguageProvider acceptLanguage) {
    return new AppLanguageUseCase(acceptLanguage);
  }
}
