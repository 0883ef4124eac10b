/*
 * Assembles a TokenExpiredAuthenticator from a LogoutRelay, a RestFastStorage and a TokenHandler,
 * each taken from its own provider. get() resolves all three in that fixed order and hands them to
 * newInstance. If another factory shares the same providers, the instances it and this factory
 * receive depend on how those providers are scoped.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor;

import com.zenlalin.android.webservice.rest.domain.LogoutRelay;
import com.zenlalin.android.webservice.rest.domain.TokenHandler;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenExpiredAuthenticator_Factory implements Factory<TokenExpiredAuthenticator> {
  private final Provider<LogoutRelay> logoutRelayProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<TokenHandler> tokenHandlerProvider;

  public TokenExpiredAuthenticator_Factory(Provider<LogoutRelay> logoutRelayProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<TokenHandler> tokenHandlerProvider) {
    this.logoutRelayProvider = logoutRelayProvider;
    this.restFastStorageProvider = restFastStorageProvider;
    this.tokenHandlerProvider = tokenHandlerProvider;
  }

  @Override
  public TokenExpiredAuthenticator get() {
    // Providers are resolved left to right: relay, then storage, then handler. A failure in an
    // earlier provider stops the later ones from running.
    return newInstance(logoutRelayProvider.get(), restFastStorageProvider.get(), tokenHandlerProvider.get());
  }

  public static TokenExpiredAuthenticator_Factory create(
      Provider<LogoutRelay> logoutRelayProvider, Provider<RestFastStorage> restFastStorageProvider,
      Provider<TokenHandler> tokenHandlerProvider) {
    return new TokenExpiredAuthenticator_Factory(logoutRelayProvider, restFastStorageProvider, tokenHandlerProvider);
  }

  /**
   * The parameter order here must follow the constructor; newInstance passes arguments
   * positionally with no checks.
   */
  public static TokenExpiredAuthenticator newInstance(LogoutRelay logoutRelay,
      RestFastStorage restFastStorage, TokenHandler tokenHandler) {
    return new TokenExpiredAuthenticator(logoutRelay, restFastStorage, tokenHandler);
  }
}
