/*
 * Builds SurveyUseCase objects for Dagger from five providers: FastStorage, feature flags, user,
 * app config and the survey repository. The constructor and create() only record the providers, so
 * creating the factory does not touch storage or the repository. Each get() resolves all five in
 * that fixed order and passes them to newInstance(), which returns a new SurveyUseCase. If any
 * provider throws, the call stops before the use case is constructed.
 */
package com.zenlalin.android.core.domain.survey;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.FeatureFlagsUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.survey.ISurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyUseCase_Factory implements Factory<SurveyUseCase> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ISurveyRepository> surveyRepositoryProvider;

  public SurveyUseCase_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ISurveyRepository> surveyRepositoryProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public SurveyUseCase get() {
    // All five lookups happen on every call, so a later survey use case may see a different
    // storage or repository instance if those providers hand out new objects.
    return newInstance(fastStorageProvider.get(), featureFlagsUseCaseProvider.get(), userUseCaseProvider.get(), appConfigUseCaseProvider.get(), surveyRepositoryProvider.get());
  }

  public static SurveyUseCase_Factory create(Provider<FastStorage> fastStorageProvider,
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ISurveyRepository> surveyRepositoryProvider) {
    return new SurveyUseCase_Factory(fastStorageProvider, featureFlagsUseCaseProvider, userUseCaseProvider, appConfigUseCaseProvider, surveyRepositoryProvider);
  }

  /**
   * Arguments must stay in this order because they map by position onto the SurveyUseCase
   * constructor.
   */
  public static SurveyUseCase newInstance(FastStorage fastStorage,
      FeatureFlagsUseCase featureFlagsUseCase, UserUseCase userUseCase,
      AppConfigUseCase appConfigUseCase, ISurveyRepository surveyRepository) {
    return new SurveyUseCase(fastStorage, featureFlagsUseCase, userUseCase, appConfigUseCase, surveyRepository);
  }
}
