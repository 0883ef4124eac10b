/*
 * Creates a TokenAlmostExpiredInterceptor that depends on a RestFastStorage and a TokenHandler.
 * Both come from providers resolved inside get(). The TokenHandler provider may itself be a
 * TokenHandler_Factory, whose own dependencies are resolved in turn when this factory's get()
 * runs.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor;

import com.zenlalin.android.webservice.rest.domain.TokenHandler;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAlmostExpiredInterceptor_Factory implements Factory<TokenAlmostExpiredInterceptor> {
  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<TokenHandler> tokenHandlerProvider;

  public TokenAlmostExpiredInterceptor_Factory(
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<TokenHandler> tokenHandlerProvider) {
    this.restFastStorageProvider = restFastStorageProvider;
    this.tokenHandlerProvider = tokenHandlerProvider;
  }

  @Override
  public TokenAlmostExpiredInterceptor get() {
    // Storage is resolved before the token handler. Each call builds a distinct interceptor from
    // whatever instances the providers return.
    return newInstance(restFastStorageProvider.get(), tokenHandlerProvider.get());
  }

  public static TokenAlmostExpiredInterceptor_Factory create(
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<TokenHandler> tokenHandlerProvider) {
    return new TokenAlmostExpiredInterceptor_Factory(restFastStorageProvider, tokenHandlerProvider);
  }

  /**
   * Direct construction path used by get(). Callers must pass the storage first and the handler
   * second, matching the constructor.
   */
  public static TokenAlmostExpiredInterceptor newInstance(RestFastStorage restFastStorage,
      TokenHandler tokenHandler) {
    return new TokenAlmostExpiredInterceptor(restFastStorage, tokenHandler);
  }
}
