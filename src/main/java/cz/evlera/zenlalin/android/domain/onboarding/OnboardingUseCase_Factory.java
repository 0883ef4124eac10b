/*
 * Supplies OnboardingUseCase instances by pulling a FastStorage and an AppRatingController from
 * their providers on each get and passing them to the constructor. create wraps given providers;
 * newInstance accepts ready dependencies and skips the providers.
 */
package cz.evlera.zenlalin.android.domain.onboarding;

import cz.evlera.zenlalin.android.domain.rating.AppRatingController;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingUseCase_Factory implements Factory<OnboardingUseCase> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<AppRatingController> appRatingControllerProvider;

  public OnboardingUseCase_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<AppRatingController> appRatingControllerProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.appRatingControllerProvider = appRatingControllerProvider;
  }

  @Override
  public OnboardingUseCase get() {
    // Providers are queried on every call, so whether two use cases share storage or controller
    // depends on how those providers are scoped.
    return newInstance(fastStorageProvider.get(), appRatingControllerProvider.get());
  }

  public static OnboardingUseCase_Factory create(Provider<FastStorage> fastStorageProvider,
      Provider<AppRatingController> appRatingControllerProvider) {
    return new OnboardingUseCase_Factory(fastStorageProvider, appRatingControllerProvider);
  }

  public static OnboardingUseCase newInstance(FastStorage fastStorage,
      AppRatingController appRatingController) {
    return new OnboardingUseCase(fastStorage, appRatingController);
  }
}
