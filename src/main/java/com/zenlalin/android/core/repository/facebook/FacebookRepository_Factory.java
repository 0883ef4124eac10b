/*
 * Builds FacebookRepository objects for Dagger from providers of a Moshi instance, a
 * RestFastStorage, a DataMapperFacade and a ChannelsWebService. create only stores the four
 * providers. Each get() reads one value from every provider in constructor order and passes them
 * to newInstance, which calls the repository constructor. The providers decide whether the
 * dependencies are shared or fresh; this class does not.
 */
package com.zenlalin.android.core.repository.facebook;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.ChannelsWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookRepository_Factory implements Factory<FacebookRepository> {
  /**
   * Only providers are kept, so no dependency is resolved until get() runs.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> dataMapperFacadeProvider;

  private final Provider<ChannelsWebService> channelsWebServiceProvider;

  public FacebookRepository_Factory(Provider<Moshi> moshiProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider,
      Provider<ChannelsWebService> channelsWebServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.dataMapperFacadeProvider = dataMapperFacadeProvider;
    this.channelsWebServiceProvider = channelsWebServiceProvider;
  }

  @Override
  public FacebookRepository get() {
    // Builds a new repository on every call. It first does four provider lookups, in field order.
    return newInstance(moshiProvider.get(), fastStorageProvider.get(), dataMapperFacadeProvider.get(), channelsWebServiceProvider.get());
  }

  public static FacebookRepository_Factory create(Provider<Moshi> moshiProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider,
      Provider<ChannelsWebService> channelsWebServiceProvider) {
    return new FacebookRepository_Factory(moshiProvider, fastStorageProvider, dataMapperFacadeProvider, channelsWebServiceProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository without going through
   * providers.
   */
  public static FacebookRepository newInstance(Moshi moshi, RestFastStorage fastStorage,
      DataMapperFacade dataMapperFacade, ChannelsWebService channelsWebService) {
    return new FacebookRepository(moshi, fastStorage, dataMapperFacade, channelsWebService);
  }
}
