/*
 * Builds FreeConfirmationViewModel instances for Dagger. The factory keeps one provider per
 * constructor dependency, and each get call asks both providers for a value and passes the pair to
 * newInstance. The static create method wraps supplied providers in a new factory. newInstance
 * builds the view model directly from dependencies that are already resolved.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.subscriptionexpiration.SubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeConfirmationViewModel_Factory implements Factory<FreeConfirmationViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  public FreeConfirmationViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
  }

  @Override
  public FreeConfirmationViewModel get() {
    // The providers are queried on every call, so whether two view models share a collector or use
    // case depends on how those providers were bound.
    return newInstance(analyticsCollectorProvider.get(), subscriptionUseCaseProvider.get());
  }

  public static FreeConfirmationViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider) {
    return new FreeConfirmationViewModel_Factory(analyticsCollectorProvider, subscriptionUseCaseProvider);
  }

  public static FreeConfirmationViewModel newInstance(IAnalyticsCollector analyticsCollector,
      SubscriptionUseCase subscriptionUseCase) {
    return new FreeConfirmationViewModel(analyticsCollector, subscriptionUseCase);
  }
}
