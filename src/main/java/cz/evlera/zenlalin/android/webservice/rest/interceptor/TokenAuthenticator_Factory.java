/*
 * Dagger factory that builds a TokenAuthenticator from an Android Context and a FastStorage. get
 * takes one value from each provider, the context first and then the storage, and passes both to
 * newInstance. newInstance calls the constructor with the arguments in that same order.
 */
package cz.evlera.zenlalin.android.webservice.rest.interceptor;

import android.content.Context;

import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public TokenAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<FastStorage> fastStorageProvider) {
    this.contextProvider = contextProvider;
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each call builds a new authenticator; whether it gets shared Context and storage instances
    // depends on how their providers are scoped.
    return newInstance(contextProvider.get(), fastStorageProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new TokenAuthenticator_Factory(contextProvider, fastStorageProvider);
  }

  /**
   * Static path for building an authenticator directly from dependencies already at hand.
   */
  public static TokenAuthenticator newInstance(Context context, FastStorage fastStorage) {
    return new TokenAuthenticator(context, fastStorage);
  }
}
