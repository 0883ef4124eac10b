/*
 * Builds CommonRepository instances for Dagger from providers of the REST fast storage, the common
 * web service, a server environment handler and the data mapper facade. The constructor and create
 * keep the providers unresolved, and they are read only when get() runs. Building the factory
 * therefore creates none of the dependencies.
 */
package com.zenlalin.android.core.repository.common;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.CommonWebService;
import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<CommonWebService> commonWebServiceProvider;

  private final Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  private final Provider<DataMapperFacade> dataMapperFacadeProvider;

  public CommonRepository_Factory(Provider<RestFastStorage> fastStorageProvider,
      Provider<CommonWebService> commonWebServiceProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.commonWebServiceProvider = commonWebServiceProvider;
    this.serverEnvironmentHandlerProvider = serverEnvironmentHandlerProvider;
    this.dataMapperFacadeProvider = dataMapperFacadeProvider;
  }

  @Override
  public CommonRepository get() {
    // Provider values are taken in the order storage, web service, environment handler, mapper,
    // which must match the parameter order of newInstance and the CommonRepository constructor.
    // The four types differ, so swapping two of them fails to compile rather than passing the
    // wrong object.
    return newInstance(fastStorageProvider.get(), commonWebServiceProvider.get(), serverEnvironmentHandlerProvider.get(), dataMapperFacadeProvider.get());
  }

  public static CommonRepository_Factory create(Provider<RestFastStorage> fastStorageProvider,
      Provider<CommonWebService> commonWebServiceProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider) {
    return new CommonRepository_Factory(fastStorageProvider, commonWebServiceProvider, serverEnvironmentHandlerProvider, dataMapperFacadeProvider);
  }

  /**
   * Static, so callers that already hold plain instances can build the repository without wrapping
   * them in providers.
   */
  public static CommonRepository newInstance(RestFastStorage fastStorage,
      CommonWebService commonWebService, ServerEnvironmentHandler serverEnvironmentHandler,
      DataMapperFacade dataMapperFacade) {
    return new CommonRepository(fastStorage, commonWebService, serverEnvironmentHandler, dataMapperFacade);
  }
}
