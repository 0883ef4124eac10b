/*
 * Builds SubscriptionRepository objects from a subscription web service, the data mapper facade
 * and fast REST storage. The providers are kept in fields and resolved only inside get, which
 * builds a new repository on every call. This parameter order puts the web service first and
 * storage last, the reverse of AddonsRepository, so code modeled on the other factories must
 * follow this signature.
 */
package com.zenlalin.android.core.repository.subscription;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.SubscriptionWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<SubscriptionWebService> subscriptionWebServiceProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  public SubscriptionRepository_Factory(
      Provider<SubscriptionWebService> subscriptionWebServiceProvider,
      Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<RestFastStorage> restFastStorageProvider) {
    this.subscriptionWebServiceProvider = subscriptionWebServiceProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
    this.restFastStorageProvider = restFastStorageProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Each provider is queried once per call, in the order web service, mapper facade, storage,
    // matching newInstance.
    return newInstance(subscriptionWebServiceProvider.get(), mapperFacadeProvider.get(), restFastStorageProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<SubscriptionWebService> subscriptionWebServiceProvider,
      Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<RestFastStorage> restFastStorageProvider) {
    // Each call returns a new factory, since the factory holds its own three providers.
    return new SubscriptionRepository_Factory(subscriptionWebServiceProvider, mapperFacadeProvider, restFastStorageProvider);
  }

  public static SubscriptionRepository newInstance(SubscriptionWebService subscriptionWebService,
      DataMapperFacade mapperFacade, RestFastStorage restFastStorage) {
    // The three parameter types all differ, so swapping arguments causes a compile error rather
    // than a wrongly wired repository.
    return new SubscriptionRepository(subscriptionWebService, mapperFacade, restFastStorage);
  }
}
