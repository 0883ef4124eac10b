/*
 * Builds KeyCloackUseCase from a FastStorage, a RestFastStorage, an AcceptLanguageProvider and an
 * IKeyCloackRepository, each reached through a provider. get resolves the four providers in that
 * order on every call and hands the results to newInstance. newInstance is the only place the
 * constructor is invoked.
 */
package com.zenlalin.android.core.domain.authentication;

import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.authentication.IKeyCloackRepository;
import com.zenlalin.android.webservice.rest.domain.AcceptLanguageProvider;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyCloackUseCase_Factory implements Factory<KeyCloackUseCase> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  /**
   * Holds a provider of AcceptLanguageProvider, not the AcceptLanguageProvider itself. get calls
   * its get to obtain the instance that is passed on.
   */
  private final Provider<AcceptLanguageProvider> acceptLanguageProvider;

  private final Provider<IKeyCloackRepository> keyCloackRepositoryProvider;

  public KeyCloackUseCase_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<AcceptLanguageProvider> acceptLanguageProvider,
      Provider<IKeyCloackRepository> keyCloackRepositoryProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.restFastStorageProvider = restFastStorageProvider;
    this.acceptLanguageProvider = acceptLanguageProvider;
    this.keyCloackRepositoryProvider = keyCloackRepositoryProvider;
  }

  @Override
  public KeyCloackUseCase get() {
    // Each call builds a new KeyCloackUseCase. Whether the four dependencies are shared between
    // calls depends on how their bindings are scoped.
    return newInstance(fastStorageProvider.get(), restFastStorageProvider.get(), acceptLanguageProvider.get(), keyCloackRepositoryProvider.get());
  }

  public static KeyCloackUseCase_Factory create(Provider<FastStorage> fastStorageProvider,
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<AcceptLanguageProvider> acceptLanguageProvider,
      Provider<IKeyCloackRepository> keyCloackRepositoryProvider) {
    return new KeyCloackUseCase_Factory(fastStorageProvider, restFastStorageProvider, acceptLanguageProvider, keyCloackRepositoryProvider);
  }

  public static KeyCloackUseCase newInstance(FastStorage fastStorage, RestFastStorage restFastStorage,
      AcceptLanguageProvider acceptLanguageProvider, IKeyCloackRepository keyCloackRepository) {
    // Values are matched to the constructor by position, so this order must follow its parameter
    // list.
    return new KeyCloackUseCase(fastStorage, restFastStorage, acceptLanguageProvider, keyCloackRepository);
  }
}
