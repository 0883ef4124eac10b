/*
 * Builds BillingWebViewModel objects for Dagger. The constructor or create stores five Providers,
 * and each get call asks every Provider for a value, then hands the five values to newInstance,
 * which calls the view model constructor. Nothing is cached here, so whether two view models share
 * a dependency depends only on how each Provider is scoped. Any change to the view model
 * constructor's parameters must be mirrored in get, create, newInstance and the field list, in the
 * same order.
 */
package com.zenlalin.android.feature.subscription.billingweb.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.subscription.SubscriptionAnalyticsLogger;
import com.zenlalin.android.core.domain.subscription.SubscriptionManageUseCase;
import com.zenlalin.android.core.domain.usage.UsageGetUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingWebViewModel_Factory implements Factory<BillingWebViewModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up when get runs,
   * not when the factory is built.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<SubscriptionManageUseCase> subscriptionManageUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<SubscriptionAnalyticsLogger> subscriptionAnalyticsLoggerProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  public BillingWebViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SubscriptionManageUseCase> subscriptionManageUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<SubscriptionAnalyticsLogger> subscriptionAnalyticsLoggerProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.subscriptionManageUseCaseProvider = subscriptionManageUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.subscriptionAnalyticsLoggerProvider = subscriptionAnalyticsLoggerProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
  }

  /**
   * Returns a new view model on every call. The five Provider lookups run left to right before
   * construction, so an exception from any one of them means no view model is created.
   */
  @Override
  public BillingWebViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), subscriptionManageUseCaseProvider.get(), appConfigUseCaseProvider.get(), subscriptionAnalyticsLoggerProvider.get(), usageGetUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor, used by Dagger's wiring to obtain the factory; it returns a
   * new factory each time.
   */
  public static BillingWebViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SubscriptionManageUseCase> subscriptionManageUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<SubscriptionAnalyticsLogger> subscriptionAnalyticsLoggerProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    return new BillingWebViewModel_Factory(analyticsCollectorProvider, subscriptionManageUseCaseProvider, appConfigUseCaseProvider, subscriptionAnalyticsLoggerProvider, usageGetUseCaseProvider);
  }

  /**
   * Builds the view model straight from already resolved values, skipping the Providers entirely.
   */
  public static BillingWebViewModel newInstance(IAnalyticsCollector analyticsCollector,
      SubscriptionManageUseCase subscriptionManageUseCase, AppConfigUseCase appConfigUseCase,
      SubscriptionAnalyticsLogger subscriptionAnalyticsLogger, UsageGetUseCase usageGetUseCase) {
    return new BillingWebViewModel(analyticsCollector, subscriptionManageUseCase, appConfigUseCase, subscriptionAnalyticsLogger, usageGetUseCase);
  }
}
