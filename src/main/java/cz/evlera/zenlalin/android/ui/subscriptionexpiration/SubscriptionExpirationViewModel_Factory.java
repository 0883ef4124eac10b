/*
 * Creates SubscriptionExpirationViewModel instances from two providers: an analytics collector and
 * the user container. Each get() takes one value from each provider and passes them to
 * newInstance, which calls the constructor. Nothing is cached, so each call returns a new view
 * model. create() is the static entry point that wraps the providers.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionExpirationViewModel_Factory implements Factory<SubscriptionExpirationViewModel> {
  /**
   * Queried on each get(), so the collector is resolved only when a view model is requested.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  public SubscriptionExpirationViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
  }

  @Override
  public SubscriptionExpirationViewModel get() {
    // The collector is fetched before the user container. If either provider throws, no view model
    // is returned.
    return newInstance(analyticsCollectorProvider.get(), userContainerProvider.get());
  }

  public static SubscriptionExpirationViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider) {
    return new SubscriptionExpirationViewModel_Factory(analyticsCollectorProvider, userContainerProvider);
  }

  /**
   * Needs no providers; it builds the view model directly from the two values passed in.
   */
  public static SubscriptionExpirationViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserContainer userContainer) {
    return new SubscriptionExpirationViewModel(analyticsCollector, userContainer);
  }
}
