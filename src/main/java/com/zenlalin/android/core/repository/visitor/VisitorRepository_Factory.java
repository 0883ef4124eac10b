/*
 * Builds VisitorRepository instances for Dagger from five providers: visitor and conversation web
 * services, a contact-property repository, RestFastStorage and a DataMapperFacade. The factory
 * keeps only the providers. Each get() resolves all five providers in field order and passes the
 * results to newInstance(), which runs the VisitorRepository constructor. Because one dependency
 * is itself a repository, building a VisitorRepository also triggers whatever that repository's
 * own provider has to construct.
 */
package com.zenlalin.android.core.repository.visitor;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.core.repository.contactproperty.IContactPropertyRepository;
import com.zenlalin.android.webservice.rest.api.ConversationWebService;
import com.zenlalin.android.webservice.rest.api.VisitorWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitorRepository_Factory implements Factory<VisitorRepository> {
  private final Provider<VisitorWebService> visitorWebServiceProvider;

  private final Provider<ConversationWebService> conversationWebServiceProvider;

  // Supplies the contact-property repository through its interface type. The concrete
  // implementation is therefore decided by whichever binding feeds this provider, not by this
  // factory.
  private final Provider<IContactPropertyRepository> contactPropertyRepositoryProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> dataMapperFacadeProvider;

  public VisitorRepository_Factory(Provider<VisitorWebService> visitorWebServiceProvider,
      Provider<ConversationWebService> conversationWebServiceProvider,
      Provider<IContactPropertyRepository> contactPropertyRepositoryProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider) {
    this.visitorWebServiceProvider = visitorWebServiceProvider;
    this.conversationWebServiceProvider = conversationWebServiceProvider;
    this.contactPropertyRepositoryProvider = contactPropertyRepositoryProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.dataMapperFacadeProvider = dataMapperFacadeProvider;
  }

  @Override
  public VisitorRepository get() {
    // Resolves the providers in this order: visitor service, conversation service,
    // contact-property repository, storage, mapper. A failure in any provider propagates out of
    // get() before a VisitorRepository is created, and each successful call returns a new
    // instance.
    return newInstance(visitorWebServiceProvider.get(), conversationWebServiceProvider.get(), contactPropertyRepositoryProvider.get(), fastStorageProvider.get(), dataMapperFacadeProvider.get());
  }

  // Static entry point equivalent to the constructor. It keeps no cache, so two calls produce two
  // independent factories.
  public static VisitorRepository_Factory create(
      Provider<VisitorWebService> visitorWebServiceProvider,
      Provider<ConversationWebService> conversationWebServiceProvider,
      Provider<IContactPropertyRepository> contactPropertyRepositoryProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider) {
    return new VisitorRepository_Factory(visitorWebServiceProvider, conversationWebServiceProvider, contactPropertyRepositoryProvider, fastStorageProvider, dataMapperFacadeProvider);
  }

  public static VisitorRepository newInstance(VisitorWebService visitorWebService,
      ConversationWebService conversationWebService,
      IContactPropertyRepository contactPropertyRepository, RestFastStorage fastStorage,
      DataMapperFacade dataMapperFacade) {
    return new VisitorRepository(visitorWebService, conversationWebService, contactPropertyRepository, fastStorage, dataMapperFacade);
  }
}
