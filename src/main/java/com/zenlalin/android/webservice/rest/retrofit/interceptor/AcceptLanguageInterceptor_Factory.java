/*
 * Creates an AcceptLanguageInterceptor from a language-tag string obtained through a provider. The
 * string is read afresh on each get(), so every interceptor receives the value current at creation
 * time.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptLanguageInterceptor_Factory implements Factory<AcceptLanguageInterceptor> {
  /**
   * The string is held as a provider rather than a value, which postpones reading it until an
   * interceptor is requested.
   */
  private final Provider<String> languageTagsProvider;

  public AcceptLanguageInterceptor_Factory(Provider<String> languageTagsProvider) {
    this.languageTagsProvider = languageTagsProvider;
  }

  @Override
  public AcceptLanguageInterceptor get() {
    return newInstance(languageTagsProvider.get());
  }

  public static AcceptLanguageInterceptor_Factory create(
      Provider<String> languageTagsProvider) {
    return new AcceptLanguageInterceptor_Factory(languageTagsProvider);
  }

  /**
   * The tags string is passed through unchanged.
   */
  public static AcceptLanguageInterceptor newInstance(String languageTags) {
    return new AcceptLanguageInterceptor(languageTags);
  }
}
