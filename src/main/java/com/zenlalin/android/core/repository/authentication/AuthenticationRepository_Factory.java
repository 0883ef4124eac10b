/*
 * Builds AuthenticationRepository instances from five dependencies: remote config, a Moshi
 * instance, the authentication web service, RestFastStorage and a Firebase instance provider. Each
 * dependency arrives as a javax.inject provider held in a final field. get() pulls one value from
 * each and passes them through newInstance to the constructor. create and the public constructor
 * only do this wiring, and the factory holds no other state, so every get() builds a new
 * repository.
 */
package com.zenlalin.android.core.repository.authentication;

import com.zenlalin.android.firebase.domain.FirebaseInstanceProvider;
import com.zenlalin.android.firebase.domain.RemoteConfigProvider;
import com.zenlalin.android.webservice.rest.api.AuthenticationWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AuthenticationWebService> authenticationWebServiceProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<FirebaseInstanceProvider> firebaseInstanceProvider;

  /**
   * Only stores the providers and calls none of them here. A faulty provider is therefore found
   * only on the first get(), not when the factory is built.
   */
  public AuthenticationRepository_Factory(Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<Moshi> moshiProvider,
      Provider<AuthenticationWebService> authenticationWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<FirebaseInstanceProvider> firebaseInstanceProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.moshiProvider = moshiProvider;
    this.authenticationWebServiceProvider = authenticationWebServiceProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Each get() calls every provider once, in this order: remote config, Moshi, web service,
    // storage, Firebase. Whether those values are shared across calls depends on the providers,
    // not on this factory.
    return newInstance(remoteConfigProvider.get(), moshiProvider.get(), authenticationWebServiceProvider.get(), fastStorageProvider.get(), firebaseInstanceProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<Moshi> moshiProvider,
      Provider<AuthenticationWebService> authenticationWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<FirebaseInstanceProvider> firebaseInstanceProvider) {
    return new AuthenticationRepository_Factory(remoteConfigProvider, moshiProvider, authenticationWebServiceProvider, fastStorageProvider, firebaseInstanceProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the repository directly. get() also
   * goes through this method.
   */
  public static AuthenticationRepository newInstance(RemoteConfigProvider remoteConfigProvider,
      Moshi moshi, AuthenticationWebService authenticationWebService,
      RestFastStorage fastStorage, FirebaseInstanceProvider firebaseInstanceProvider) {
    return new AuthenticationRepository(remoteConfigProvider, moshi, authenticationWebService, fastStorage, firebaseInstanceProvider);
  }
}
