/*
 * Assembles AiRepository objects from six dependencies: fast REST storage, the AI assist and AI
 * sources web services, the chatbot analytics and chatbot web services, and the data mapper
 * facade. The factory holds one provider per dependency, and each get resolves all six in
 * constructor order before passing them to newInstance. No instance is cached, so every get call
 * yields a new repository built from whatever the providers return at that moment. create and the
 * constructor take the providers in the same order as newInstance takes the values.
 */
package com.zenlalin.android.core.repository.aiassistant;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.AiAssistWebService;
import com.zenlalin.android.webservice.rest.api.AiSourcesWebService;
import com.zenlalin.android.webservice.rest.api.ChatbotAnalyticsWebService;
import com.zenlalin.android.webservice.rest.api.ChatbotWebservice;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiRepository_Factory implements Factory<AiRepository> {
  /**
   * Here fast storage comes first and the mapper facade last, unlike in AddonsRepository, where
   * the mapper facade is second.
   */
  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<AiAssistWebService> aiAssistWebServiceProvider;

  private final Provider<AiSourcesWebService> aiSourcesWebServiceProvider;

  private final Provider<ChatbotAnalyticsWebService> chatbotAnalyticsWebServiceProvider;

  /**
   * The type name is spelled ChatbotWebservice with a lowercase s, which differs from the other
   * web service types; it must be referred to exactly as written.
   */
  private final Provider<ChatbotWebservice> chatbotWebserviceProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  public AiRepository_Factory(Provider<RestFastStorage> fastStorageProvider,
      Provider<AiAssistWebService> aiAssistWebServiceProvider,
      Provider<AiSourcesWebService> aiSourcesWebServiceProvider,
      Provider<ChatbotAnalyticsWebService> chatbotAnalyticsWebServiceProvider,
      Provider<ChatbotWebservice> chatbotWebserviceProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.aiAssistWebServiceProvider = aiAssistWebServiceProvider;
    this.aiSourcesWebServiceProvider = aiSourcesWebServiceProvider;
    this.chatbotAnalyticsWebServiceProvider = chatbotAnalyticsWebServiceProvider;
    this.chatbotWebserviceProvider = chatbotWebserviceProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
  }

  @Override
  public AiRepository get() {
    // All six providers are queried on every call, left to right, so any provider that does work
    // when queried runs once per repository built.
    return newInstance(fastStorageProvider.get(), aiAssistWebServiceProvider.get(), aiSourcesWebServiceProvider.get(), chatbotAnalyticsWebServiceProvider.get(), chatbotWebserviceProvider.get(), mapperFacadeProvider.get());
  }

  public static AiRepository_Factory create(Provider<RestFastStorage> fastStorageProvider,
      Provider<AiAssistWebService> aiAssistWebServiceProvider,
      Provider<AiSourcesWebService> aiSourcesWebServiceProvider,
      Provider<ChatbotAnalyticsWebService> chatbotAnalyticsWebServiceProvider,
      Provider<ChatbotWebservice> chatbotWebserviceProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    // create builds a new factory each time and simply forwards the six providers in the
    // constructor's order.
    return new AiRepository_Factory(fastStorageProvider, aiAssistWebServiceProvider, aiSourcesWebServiceProvider, chatbotAnalyticsWebServiceProvider, chatbotWebserviceProvider, mapperFacadeProvider);
  }

  public static AiRepository newInstance(RestFastStorage fastStorage,
      AiAssistWebService aiAssistWebService, AiSourcesWebService aiSourcesWebService,
      ChatbotAnalyticsWebService chatbotAnalyticsWebService,
      ChatbotWebservice chatbotWebservice, DataMapperFacade mapperFacade) {
    // Each of the six parameters has a distinct type, so a reordered argument list is rejected at
    // compile time.
    return new AiRepository(fastStorage, aiAssistWebService, aiSourcesWebService, chatbotAnalyticsWebService, chatbotWebservice, mapperFacade);
  }
}
