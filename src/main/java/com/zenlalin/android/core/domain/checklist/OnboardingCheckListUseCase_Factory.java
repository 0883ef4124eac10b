/*
 * Assembles an OnboardingCheckListUseCase from three dependencies: a feature-usage repository, the
 * UserUseCase and the AppConfigUseCase. The constructor and create keep only the three Providers.
 * get() resolves them in that order and passes the results to newInstance, which calls the use
 * case constructor.
 */
package com.zenlalin.android.core.domain.checklist;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.repository.featureusage.IFeatureUsageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingCheckListUseCase_Factory implements Factory<OnboardingCheckListUseCase> {
  private final Provider<IFeatureUsageRepository> featureUsageRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public OnboardingCheckListUseCase_Factory(
      Provider<IFeatureUsageRepository> featureUsageRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.featureUsageRepositoryProvider = featureUsageRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public OnboardingCheckListUseCase get() {
    // Every call resolves all three providers again, so whether one UserUseCase or
    // AppConfigUseCase object is shared across use cases depends on how those providers are bound.
    return newInstance(featureUsageRepositoryProvider.get(), userUseCaseProvider.get(), appConfigUseCaseProvider.get());
  }

  public static OnboardingCheckListUseCase_Factory create(
      Provider<IFeatureUsageRepository> featureUsageRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new OnboardingCheckListUseCase_Factory(featureUsageRepositoryProvider, userUseCaseProvider, appConfigUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case directly, without
   * going through the providers.
   */
  public static OnboardingCheckListUseCase newInstance(
      IFeatureUsageRepository featureUsageRepository, UserUseCase userUseCase,
      AppConfigUseCase appConfigUseCase) {
    return new OnboardingCheckListUseCase(featureUsageRepository, userUseCase, appConfigUseCase);
  }
}
