/*
 * Builds KeyCloackRepository instances from a DataMapperFacade and a KeyCloackWebService supplied
 * through javax.inject providers. get() fetches one of each and hands them to newInstance, so each
 * call yields a new repository.
 */
package com.zenlalin.android.core.repository.authentication;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.KeyCloackWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyCloackRepository_Factory implements Factory<KeyCloackRepository> {
  private final Provider<DataMapperFacade> mapperFacadeProvider;

  private final Provider<KeyCloackWebService> webserviceProvider;

  public KeyCloackRepository_Factory(Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<KeyCloackWebService> webserviceProvider) {
    this.mapperFacadeProvider = mapperFacadeProvider;
    this.webserviceProvider = webserviceProvider;
  }

  @Override
  public KeyCloackRepository get() {
    // The mapper provider is read before the web service provider. If either throws, no repository
    // is created.
    return newInstance(mapperFacadeProvider.get(), webserviceProvider.get());
  }

  public static KeyCloackRepository_Factory create(
      Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<KeyCloackWebService> webserviceProvider) {
    return new KeyCloackRepository_Factory(mapperFacadeProvider, webserviceProvider);
  }

  /**
   * Lets code that already holds both dependencies build the repository directly, bypassing the
   * providers.
   */
  public static KeyCloackRepository newInstance(DataMapperFacade mapperFacade,
      KeyCloackWebService webservice) {
    return new KeyCloackRepository(mapperFacade, webservice);
  }
}
