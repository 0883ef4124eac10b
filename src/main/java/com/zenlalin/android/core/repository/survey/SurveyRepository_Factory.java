/*
 * Builds a SurveyRepository from four dependencies supplied through javax.inject Providers. The
 * providers are captured once, by create or the constructor. Each get call then resolves all four
 * and passes them to newInstance, which calls the SurveyRepository constructor directly. The
 * argument order is fixed everywhere: storage, remote config, data mapper, web service.
 */
package com.zenlalin.android.core.repository.survey;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.firebase.domain.FirebaseRemoteConfigProvider;
import com.zenlalin.android.webservice.rest.api.SurveyWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyRepository_Factory implements Factory<SurveyRepository> {
  /**
   * The providers are held rather than their values, so each dependency is resolved when get runs,
   * not when this factory is built.
   */
  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<FirebaseRemoteConfigProvider> remoteConfigProvider;

  private final Provider<DataMapperFacade> dataMapperFacadeProvider;

  private final Provider<SurveyWebService> surveyWebServiceProvider;

  public SurveyRepository_Factory(Provider<RestFastStorage> fastStorageProvider,
      Provider<FirebaseRemoteConfigProvider> remoteConfigProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider,
      Provider<SurveyWebService> surveyWebServiceProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dataMapperFacadeProvider = dataMapperFacadeProvider;
    this.surveyWebServiceProvider = surveyWebServiceProvider;
  }

  @Override
  public SurveyRepository get() {
    // Each call resolves every provider once, left to right, and returns a new SurveyRepository.
    // Any sharing of instances between calls depends only on what the providers themselves return.
    return newInstance(fastStorageProvider.get(), remoteConfigProvider.get(), dataMapperFacadeProvider.get(), surveyWebServiceProvider.get());
  }

  public static SurveyRepository_Factory create(Provider<RestFastStorage> fastStorageProvider,
      Provider<FirebaseRemoteConfigProvider> remoteConfigProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider,
      Provider<SurveyWebService> surveyWebServiceProvider) {
    return new SurveyRepository_Factory(fastStorageProvider, remoteConfigProvider, dataMapperFacadeProvider, surveyWebServiceProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the four instances.
   */
  public static SurveyRepository newInstance(RestFastStorage fastStorage,
      FirebaseRemoteConfigProvider remoteConfig, DataMapperFacade dataMapperFacade,
      SurveyWebService surveyWebService) {
    return new SurveyRepository(fastStorage, remoteConfig, dataMapperFacade, surveyWebService);
  }
}
