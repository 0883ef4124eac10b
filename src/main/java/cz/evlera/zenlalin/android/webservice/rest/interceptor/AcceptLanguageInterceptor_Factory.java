/*
 * Dagger factory that builds an AcceptLanguageInterceptor from a String of language tags. Each get
 * call reads the string from the provider right then, so every new interceptor gets the value the
 * provider returns at that moment.
 */
package cz.evlera.zenlalin.android.webservice.rest.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptLanguageInterceptor_Factory implements Factory<AcceptLanguageInterceptor> {
  private final Provider<String> languageTagsProvider;

  public AcceptLanguageInterceptor_Factory(Provider<String> languageTagsProvider) {
    this.languageTagsProvider = languageTagsProvider;
  }

  @Override
  public AcceptLanguageInterceptor get() {
    return newInstance(languageTagsProvider.get());
  }

  public static AcceptLanguageInterceptor_Factory create(Provider<String> languageTagsProvider) {
    return new AcceptLanguageInterceptor_Factory(languageTagsProvider);
  }

  /**
   * Lets callers build one without Dagger when the tag string is already known.
   */
  public static AcceptLanguageInterceptor newInstance(String languageTags) {
    return new AcceptLanguageInterceptor(languageTags);
  }
}
