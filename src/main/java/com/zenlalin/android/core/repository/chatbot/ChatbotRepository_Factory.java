/*
 * Builds ChatbotRepository instances for Dagger from four providers: a chatbot web service, a
 * chatbot analytics web service, the REST fast storage and the data mapper facade. The constructor
 * and create only store the providers, so nothing is resolved until get() runs. get() then pulls
 * one value from each provider and passes them to newInstance, which calls the repository
 * constructor. newInstance can also be called directly with ready-made dependencies, skipping the
 * providers.
 */
package com.zenlalin.android.core.repository.chatbot;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.ChatbotAnalyticsWebService;
import com.zenlalin.android.webservice.rest.api.ChatbotWebservice;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotRepository_Factory implements Factory<ChatbotRepository> {
  private final Provider<ChatbotWebservice> chatbotWebserviceProvider;

  private final Provider<ChatbotAnalyticsWebService> chatbotAnalyticsWebServiceProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  public ChatbotRepository_Factory(Provider<ChatbotWebservice> chatbotWebserviceProvider,
      Provider<ChatbotAnalyticsWebService> chatbotAnalyticsWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    this.chatbotWebserviceProvider = chatbotWebserviceProvider;
    this.chatbotAnalyticsWebServiceProvider = chatbotAnalyticsWebServiceProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
  }

  @Override
  public ChatbotRepository get() {
    // Each call asks all four providers again, left to right, and returns a new repository.
    // Whether the dependencies are shared between calls is up to the providers. If any provider
    // throws, no repository is built.
    return newInstance(chatbotWebserviceProvider.get(), chatbotAnalyticsWebServiceProvider.get(), fastStorageProvider.get(), mapperFacadeProvider.get());
  }

  public static ChatbotRepository_Factory create(
      Provider<ChatbotWebservice> chatbotWebserviceProvider,
      Provider<ChatbotAnalyticsWebService> chatbotAnalyticsWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    return new ChatbotRepository_Factory(chatbotWebserviceProvider, chatbotAnalyticsWebServiceProvider, fastStorageProvider, mapperFacadeProvider);
  }

  public static ChatbotRepository newInstance(ChatbotWebservice chatbotWebservice,
      ChatbotAnalyticsWebService chatbotAnalyticsWebService, RestFastStorage fastStorage,
      DataMapperFacade mapperFacade) {
    return new ChatbotRepository(chatbotWebservice, chatbotAnalyticsWebService, fastStorage, mapperFacade);
  }
}
