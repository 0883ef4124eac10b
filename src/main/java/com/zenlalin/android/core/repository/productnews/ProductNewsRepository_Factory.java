/*
 * Produces ProductNewsRepository objects for Dagger, wiring in the product news web service, the
 * fast REST storage and the data mapper facade. The constructor and create store the three
 * providers untouched. Each provider is then read once each time get() runs.
 */
package com.zenlalin.android.core.repository.productnews;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.ProductNewsWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNewsRepository_Factory implements Factory<ProductNewsRepository> {
  private final Provider<ProductNewsWebService> productNewsWebServiceProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  public ProductNewsRepository_Factory(
      Provider<ProductNewsWebService> productNewsWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider, Provider<DataMapperFacade> mapperFacadeProvider) {
    this.productNewsWebServiceProvider = productNewsWebServiceProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
  }

  /**
   * Provider values are fetched in constructor order and forwarded to newInstance. Since
   * newInstance calls new, two get() calls give two distinct repositories even if the providers
   * return shared dependencies.
   */
  @Override
  public ProductNewsRepository get() {
    return newInstance(productNewsWebServiceProvider.get(), fastStorageProvider.get(), mapperFacadeProvider.get());
  }

  public static ProductNewsRepository_Factory create(
      Provider<ProductNewsWebService> productNewsWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider, Provider<DataMapperFacade> mapperFacadeProvider) {
    return new ProductNewsRepository_Factory(productNewsWebServiceProvider, fastStorageProvider, mapperFacadeProvider);
  }

  /**
   * Argument order is web service, storage, mapper, matching the ProductNewsRepository
   * constructor.
   */
  public static ProductNewsRepository newInstance(ProductNewsWebService productNewsWebService, RestFastStorage fastStorage, DataMapperFacade mapperFacade) {
    return new ProductNewsRepository(productNewsWebService, fastStorage, mapperFacade);
  }
}
