/*
 * Builds AddonsRepository objects for Dagger from three dependencies: fast REST storage, the data
 * mapper facade and the addons web service. The factory stores providers rather than values, so
 * the dependencies are resolved only when get runs. Each get queries all three providers again,
 * and newInstance then calls the repository constructor.
 */
package com.zenlalin.android.core.repository.addons;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.AddonsWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonsRepository_Factory implements Factory<AddonsRepository> {
  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  private final Provider<AddonsWebService> addonsWebServiceProvider;

  public AddonsRepository_Factory(Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<AddonsWebService> addonsWebServiceProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
    this.addonsWebServiceProvider = addonsWebServiceProvider;
  }

  @Override
  public AddonsRepository get() {
    // The providers are read in the order fastStorage, mapperFacade, addonsWebService, which
    // matches the parameter order of newInstance and the AddonsRepository constructor.
    return newInstance(fastStorageProvider.get(), mapperFacadeProvider.get(), addonsWebServiceProvider.get());
  }

  public static AddonsRepository_Factory create(Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<AddonsWebService> addonsWebServiceProvider) {
    // Unlike the argument-free mapper factories, each create call returns a new factory, because
    // each one holds its own providers.
    return new AddonsRepository_Factory(fastStorageProvider, mapperFacadeProvider, addonsWebServiceProvider);
  }

  public static AddonsRepository newInstance(RestFastStorage fastStorage,
      DataMapperFacade mapperFacade, AddonsWebService addonsWebService) {
    // Because the three parameter types all differ, passing the arguments out of order fails to
    // compile instead of silently mixing up dependencies.
    return new AddonsRepository(fastStorage, mapperFacade, addonsWebService);
  }
}
