/*
 * Builds ContactPropertyRepository instances for Dagger from the REST fast storage, the contact
 * property web service, the contact property DAO from the database layer and the data mapper
 * facade. create and the constructor only keep the four providers. get() resolves each provider
 * once per call and hands the values to newInstance, which is the only place here that calls the
 * repository constructor.
 */
package com.zenlalin.android.core.repository.contactproperty;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.database.dao.ContactPropertyDao;
import com.zenlalin.android.webservice.rest.api.ContactPropertyWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPropertyRepository_Factory implements Factory<ContactPropertyRepository> {
  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<ContactPropertyWebService> contactPropertyWebServiceProvider;

  private final Provider<ContactPropertyDao> contactPropertyDaoProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  public ContactPropertyRepository_Factory(Provider<RestFastStorage> restFastStorageProvider,
      Provider<ContactPropertyWebService> contactPropertyWebServiceProvider,
      Provider<ContactPropertyDao> contactPropertyDaoProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    this.restFastStorageProvider = restFastStorageProvider;
    this.contactPropertyWebServiceProvider = contactPropertyWebServiceProvider;
    this.contactPropertyDaoProvider = contactPropertyDaoProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
  }

  @Override
  public ContactPropertyRepository get() {
    // Returns a fresh repository on every call. The DAO and web service it receives are whatever
    // their providers return at that moment, so the providers decide any sharing or scoping.
    return newInstance(restFastStorageProvider.get(), contactPropertyWebServiceProvider.get(), contactPropertyDaoProvider.get(), mapperFacadeProvider.get());
  }

  public static ContactPropertyRepository_Factory create(
      Provider<RestFastStorage> restFastStorageProvider,
      Provider<ContactPropertyWebService> contactPropertyWebServiceProvider,
      Provider<ContactPropertyDao> contactPropertyDaoProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    // Wraps the providers without calling them, so no dependency is created until get().
    return new ContactPropertyRepository_Factory(restFastStorageProvider, contactPropertyWebServiceProvider, contactPropertyDaoProvider, mapperFacadeProvider);
  }

  public static ContactPropertyRepository newInstance(RestFastStorage restFastStorage,
      ContactPropertyWebService contactPropertyWebService,
      ContactPropertyDao contactPropertyDao, DataMapperFacade mapperFacade) {
    return new ContactPropertyRepository(restFastStorage, contactPropertyWebService, contactPropertyDao, mapperFacade);
  }
}
