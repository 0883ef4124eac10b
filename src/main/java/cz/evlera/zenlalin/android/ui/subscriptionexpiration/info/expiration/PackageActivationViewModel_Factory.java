/*
 * Builds PackageActivationViewModel instances for Dagger from an analytics collector and a
 * subscription use case. Each get call asks both stored providers for a value and forwards the
 * pair to newInstance, which calls the view model constructor. create only wraps the given
 * providers in a new factory, and newInstance skips the providers for callers that already hold
 * both dependencies.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.subscriptionexpiration.SubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageActivationViewModel_Factory implements Factory<PackageActivationViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  public PackageActivationViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
  }

  @Override
  public PackageActivationViewModel get() {
    // Both providers are asked again on every call, so sharing of the collector or use case
    // between view models follows their bindings, not this factory.
    return newInstance(analyticsCollectorProvider.get(), subscriptionUseCaseProvider.get());
  }

  public static PackageActivationViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider) {
    return new PackageActivationViewModel_Factory(analyticsCollectorProvider, subscriptionUseCaseProvider);
  }

  public static PackageActivationViewModel newInstance(IAnalyticsCollector analyticsCollector,
      SubscriptionUseCase subscriptionUseCase) {
    return new PackageActivationViewModel(analyticsCollector, subscriptionUseCase);
  }
}
