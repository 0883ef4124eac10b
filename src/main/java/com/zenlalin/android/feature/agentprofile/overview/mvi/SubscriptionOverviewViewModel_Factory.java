/*
 * Creates SubscriptionOverviewViewModel instances for Dagger from three providers: an analytics
 * collector, the overview use case and the billing URL use case. The constructor or create stores
 * the providers. Each get resolves them and delegates to newInstance, which calls the view model
 * constructor with the values in that same order. Nothing is cached here, so each get yields a
 * separate view model.
 */
package com.zenlalin.android.feature.agentprofile.overview.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.agent.SubscriptionOverviewUseCase;
import com.zenlalin.android.core.domain.subscription.SubscriptionBillingUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionOverviewViewModel_Factory implements Factory<SubscriptionOverviewViewModel> {
  /**
   * The providers are stored unresolved. Lookups are deferred until a view model is actually
   * requested.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<SubscriptionOverviewUseCase> subscriptionOverviewUseCaseProvider;

  private final Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider;

  public SubscriptionOverviewViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SubscriptionOverviewUseCase> subscriptionOverviewUseCaseProvider,
      Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.subscriptionOverviewUseCaseProvider = subscriptionOverviewUseCaseProvider;
    this.subscriptionBillingUrlUseCaseProvider = subscriptionBillingUrlUseCaseProvider;
  }

  @Override
  public SubscriptionOverviewViewModel get() {
    // Resolves each of the three providers exactly once per call, in constructor order. A provider
    // that fails here aborts creation before the view model constructor runs.
    return newInstance(analyticsCollectorProvider.get(), subscriptionOverviewUseCaseProvider.get(), subscriptionBillingUrlUseCaseProvider.get());
  }

  public static SubscriptionOverviewViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SubscriptionOverviewUseCase> subscriptionOverviewUseCaseProvider,
      Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider) {
    // Equivalent to the public constructor; it adds no caching or checks.
    return new SubscriptionOverviewViewModel_Factory(analyticsCollectorProvider, subscriptionOverviewUseCaseProvider, subscriptionBillingUrlUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved instances without going through any provider.
   */
  public static SubscriptionOverviewViewModel newInstance(IAnalyticsCollector analyticsCollector,
      SubscriptionOverviewUseCase subscriptionOverviewUseCase,
      SubscriptionBillingUrlUseCase subscriptionBillingUrlUseCase) {
    return new SubscriptionOverviewViewModel(analyticsCollector, subscriptionOverviewUseCase, subscriptionBillingUrlUseCase);
  }
}
