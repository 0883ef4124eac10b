/*
 * Builds SubscriptionGetPackagesUseCase objects for Dagger from three providers: the subscription
 * repository, the app-language use case and the app-config use case. The constructor and create()
 * only store the providers, so nothing is resolved until get(). get() pulls one value from each
 * provider in that order and passes them to newInstance(). newInstance() can also be called
 * directly when the three dependencies are already at hand.
 */
package com.zenlalin.android.core.domain.subscription;

import com.zenlalin.android.core.domain.common.AppLanguageUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.subscription.ISubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionGetPackagesUseCase_Factory implements Factory<SubscriptionGetPackagesUseCase> {
  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AppLanguageUseCase> appLanguageUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public SubscriptionGetPackagesUseCase_Factory(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.appLanguageUseCaseProvider = appLanguageUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public SubscriptionGetPackagesUseCase get() {
    // Each call constructs a new use case; whether the dependencies themselves are new or shared
    // depends on how each provider is bound.
    return newInstance(
        subscriptionRepositoryProvider.get(),
        appLanguageUseCaseProvider.get(),
        appConfigUseCaseProvider.get()
    );
  }

  public static SubscriptionGetPackagesUseCase_Factory create(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new SubscriptionGetPackagesUseCase_Factory(
        subscriptionRepositoryProvider,
        appLanguageUseCaseProvider,
        appConfigUseCaseProvider
    );
  }

  /**
   * The argument order must match the use case constructor: repository, language, config.
   */
  public static SubscriptionGetPackagesUseCase newInstance(
      ISubscriptionRepository subscriptionRepository, AppLanguageUseCase appLanguageUseCase,
      AppConfigUseCase appConfigUseCase) {
    return new SubscriptionGetPackagesUseCase(
        subscriptionRepository,
        appLanguageUseCase,
        appConfigUseCase
    );
  }
}
