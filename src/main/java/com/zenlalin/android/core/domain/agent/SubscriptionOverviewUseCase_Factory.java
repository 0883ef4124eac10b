/*
 * Builds SubscriptionOverviewUseCase objects for Dagger from two providers, one for the app-config
 * use case and one for the package-listing use case. The constructor stores both providers. Each
 * get() pulls a value from each provider and hands the pair to newInstance, which only calls the
 * use case constructor. create is a static way to build the factory, and newInstance lets a caller
 * skip the providers entirely.
 */
package com.zenlalin.android.core.domain.agent;

import com.zenlalin.android.core.domain.subscription.SubscriptionGetPackagesUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionOverviewUseCase_Factory implements Factory<SubscriptionOverviewUseCase> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<SubscriptionGetPackagesUseCase> subscriptionGetPackagesUseCaseProvider;

  /**
   * Providers are stored as given with no null check, so a null one fails only when get() is later
   * called.
   */
  public SubscriptionOverviewUseCase_Factory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<SubscriptionGetPackagesUseCase> subscriptionGetPackagesUseCaseProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.subscriptionGetPackagesUseCaseProvider = subscriptionGetPackagesUseCaseProvider;
  }

  @Override
  public SubscriptionOverviewUseCase get() {
    return newInstance(appConfigUseCaseProvider.get(), subscriptionGetPackagesUseCaseProvider.get());
  }

  public static SubscriptionOverviewUseCase_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<SubscriptionGetPackagesUseCase> subscriptionGetPackagesUseCaseProvider) {
    return new SubscriptionOverviewUseCase_Factory(appConfigUseCaseProvider, subscriptionGetPackagesUseCaseProvider);
  }

  public static SubscriptionOverviewUseCase newInstance(AppConfigUseCase appConfigUseCase,
      SubscriptionGetPackagesUseCase subscriptionGetPackagesUseCase) {
    return new SubscriptionOverviewUseCase(appConfigUseCase, subscriptionGetPackagesUseCase);
  }
}
