/*
 * Builds ShopifyIntegrationViewModel instances for Dagger. Providers for the analytics collector
 * and the app config use case are stored at construction; each get call takes one value from each
 * and passes both to the view model constructor through newInstance.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.shopify;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopifyIntegrationViewModel_Factory implements Factory<ShopifyIntegrationViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public ShopifyIntegrationViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  /**
   * Always returns a new view model; the dependencies are shared or fresh only as the providers'
   * own scoping decides.
   */
  @Override
  public ShopifyIntegrationViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), appConfigUseCaseProvider.get());
  }

  public static ShopifyIntegrationViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new ShopifyIntegrationViewModel_Factory(analyticsCollectorProvider, appConfigUseCaseProvider);
  }

  /**
   * Static, so the view model can be built from plain dependencies without any providers.
   */
  public static ShopifyIntegrationViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AppConfigUseCase appConfigUseCase) {
    return new ShopifyIntegrationViewModel(analyticsCollector, appConfigUseCase);
  }
}
