/*
 * Supplies PushNotificationRepository objects to Dagger from three providers: the notification web
 * service, the fast REST storage and the data mapper facade. The providers are kept as final
 * fields and only queried inside get(), so building this factory does not create any dependency.
 */
package com.zenlalin.android.core.repository.notifications;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.NotificationWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationRepository_Factory implements Factory<PushNotificationRepository> {
  private final Provider<NotificationWebService> notificationWebServiceProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  public PushNotificationRepository_Factory(
      Provider<NotificationWebService> notificationWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider, Provider<DataMapperFacade> mapperFacadeProvider) {
    this.notificationWebServiceProvider = notificationWebServiceProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
  }

  /**
   * Resolves the three providers in declaration order, notification web service first, and passes
   * the results to newInstance. Every call therefore yields a separate repository object.
   */
  @Override
  public PushNotificationRepository get() {
    return newInstance(notificationWebServiceProvider.get(), fastStorageProvider.get(), mapperFacadeProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameter order.
   */
  public static PushNotificationRepository_Factory create(
      Provider<NotificationWebService> notificationWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider, Provider<DataMapperFacade> mapperFacadeProvider) {
    return new PushNotificationRepository_Factory(notificationWebServiceProvider, fastStorageProvider, mapperFacadeProvider);
  }

  /**
   * Accepts resolved dependencies instead of providers and calls the constructor with them in the
   * same order.
   */
  public static PushNotificationRepository newInstance(NotificationWebService notificationWebService, RestFastStorage fastStorage, DataMapperFacade mapperFacade) {
    return new PushNotificationRepository(notificationWebService, fastStorage, mapperFacade);
  }
}
