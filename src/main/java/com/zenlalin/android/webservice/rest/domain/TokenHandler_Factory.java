/*
 * Builds a TokenHandler from a RestFastStorage and a KeyCloackWebService. Both are taken from
 * providers at the moment get() is called. newInstance also lets callers that already hold both
 * objects construct one directly.
 */
package com.zenlalin.android.webservice.rest.domain;

import com.zenlalin.android.webservice.rest.api.KeyCloackWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenHandler_Factory implements Factory<TokenHandler> {
  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<KeyCloackWebService> keyCloackWebServiceProvider;

  public TokenHandler_Factory(Provider<RestFastStorage> restFastStorageProvider,
      Provider<KeyCloackWebService> keyCloackWebServiceProvider) {
    this.restFastStorageProvider = restFastStorageProvider;
    this.keyCloackWebServiceProvider = keyCloackWebServiceProvider;
  }

  @Override
  public TokenHandler get() {
    // The storage is fetched before the web service, and they are passed in constructor order.
    // Each call yields a separate TokenHandler.
    return newInstance(restFastStorageProvider.get(), keyCloackWebServiceProvider.get());
  }

  public static TokenHandler_Factory create(Provider<RestFastStorage> restFastStorageProvider,
      Provider<KeyCloackWebService> keyCloackWebServiceProvider) {
    return new TokenHandler_Factory(restFastStorageProvider, keyCloackWebServiceProvider);
  }

  /**
   * No null check is applied here, unlike the module-backed factories, so whatever the caller
   * passes goes straight to the constructor.
   */
  public static TokenHandler newInstance(RestFastStorage restFastStorage,
      KeyCloackWebService keyCloackWebService) {
    return new TokenHandler(restFastStorage, keyCloackWebService);
  }
}
