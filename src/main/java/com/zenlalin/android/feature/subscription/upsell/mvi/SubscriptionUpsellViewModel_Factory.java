/*
 * Builds SubscriptionUpsellViewModel objects for Dagger. Seven Providers (analytics, user, app
 * config, subscription analytics, billing URL, logout and usage data) are stored by the
 * constructor or by create. Each get call resolves all seven and passes them to newInstance, which
 * runs the view model constructor, so each call yields a distinct view model. The seven-parameter
 * order is repeated in the fields, the constructor, get, create and newInstance, and every copy
 * must follow the view model constructor's signature.
 */
package com.zenlalin.android.feature.subscription.upsell.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.authentication.LogoutUseCase;
import com.zenlalin.android.core.domain.subscription.SubscriptionAnalyticsLogger;
import com.zenlalin.android.core.domain.subscription.SubscriptionBillingUrlUseCase;
import com.zenlalin.android.core.domain.usage.UsageDataUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionUpsellViewModel_Factory implements Factory<SubscriptionUpsellViewModel> {
  /**
   * Each dependency stays behind a Provider, so it is resolved on every get call instead of once
   * when the factory is built.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<SubscriptionAnalyticsLogger> subscriptionAnalyticsLoggerProvider;

  private final Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UsageDataUseCase> usageDataUseCaseProvider;

  /**
   * Only stores the Providers; no dependency is resolved and no view model is created until get
   * runs.
   */
  public SubscriptionUpsellViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<SubscriptionAnalyticsLogger> subscriptionAnalyticsLoggerProvider,
      Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UsageDataUseCase> usageDataUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.subscriptionAnalyticsLoggerProvider = subscriptionAnalyticsLoggerProvider;
    this.subscriptionBillingUrlUseCaseProvider = subscriptionBillingUrlUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.usageDataUseCaseProvider = usageDataUseCaseProvider;
  }

  /**
   * Resolves the seven Providers left to right, then constructs the view model. If any Provider
   * throws, the remaining ones are not queried and no view model is returned. Because nothing is
   * cached, two get calls give two view models, though they may share dependencies if a Provider
   * is scoped.
   */
  @Override
  public SubscriptionUpsellViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), userUseCaseProvider.get(), appConfigUseCaseProvider.get(), subscriptionAnalyticsLoggerProvider.get(), subscriptionBillingUrlUseCaseProvider.get(), logoutUseCaseProvider.get(), usageDataUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it returns a new factory each time
   * it is called.
   */
  public static SubscriptionUpsellViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<SubscriptionAnalyticsLogger> subscriptionAnalyticsLoggerProvider,
      Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UsageDataUseCase> usageDataUseCaseProvider) {
    return new SubscriptionUpsellViewModel_Factory(analyticsCollectorProvider, userUseCaseProvider, appConfigUseCaseProvider, subscriptionAnalyticsLoggerProvider, subscriptionBillingUrlUseCaseProvider, logoutUseCaseProvider, usageDataUseCaseProvider);
  }

  /**
   * Builds the view model from seven already resolved values, bypassing the Providers. The
   * argument order here must be kept identical to the view model constructor's.
   */
  public static SubscriptionUpsellViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserUseCase userUseCase, AppConfigUseCase appConfigUseCase,
      SubscriptionAnalyticsLogger subscriptionAnalyticsLogger,
      SubscriptionBillingUrlUseCase subscriptionBillingUrlUseCase, LogoutUseCase logoutUseCase,
      UsageDataUseCase usageDataUseCase) {
    return new SubscriptionUpsellViewModel(analyticsCollector, userUseCase, appConfigUseCase, subscriptionAnalyticsLogger, subscriptionBillingUrlUseCase, logoutUseCase, usageDataUseCase);
  }
}
