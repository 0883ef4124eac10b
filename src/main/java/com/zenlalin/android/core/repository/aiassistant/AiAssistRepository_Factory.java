/*
 * Creates AiAssistRepository from the fast REST storage, the AI-assist web service and the
 * DataMapperFacade, each held as a Provider until get() is called.
 */
package com.zenlalin.android.core.repository.aiassistant;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.webservice.rest.api.AiAssistWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiAssistRepository_Factory implements Factory<AiAssistRepository> {
  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<AiAssistWebService> aiAssistWebServiceProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  public AiAssistRepository_Factory(Provider<RestFastStorage> fastStorageProvider,
      Provider<AiAssistWebService> aiAssistWebServiceProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.aiAssistWebServiceProvider = aiAssistWebServiceProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
  }

  @Override
  public AiAssistRepository get() {
    // The three providers are resolved in declaration order, and their results go straight to
    // newInstance, yielding a new repository per call.
    return newInstance(fastStorageProvider.get(), aiAssistWebServiceProvider.get(), mapperFacadeProvider.get());
  }

  public static AiAssistRepository_Factory create(
      Provider<RestFastStorage> fastStorageProvider,
      Provider<AiAssistWebService> aiAssistWebServiceProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    return new AiAssistRepository_Factory(fastStorageProvider, aiAssistWebServiceProvider, mapperFacadeProvider);
  }

  /**
   * Here the web service comes before the mapper facade, unlike AgentRepository, where the facade
   * is second. The order follows this repository's constructor, so the two must stay in sync.
   */
  public static AiAssistRepository newInstance(RestFastStorage fastStorage,
      AiAssistWebService aiAssistWebService, DataMapperFacade mapperFacade) {
    return new AiAssistRepository(fastStorage, aiAssistWebService, mapperFacade);
  }
}
