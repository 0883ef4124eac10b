/*
 * Builds ProductNewsDetailViewModel instances from two providers: an analytics collector and a
 * ProductNewsFeatureDestinationFactory. Both providers are captured when the factory is built, but
 * neither is resolved then. Each get call resolves both and hands them to newInstance, which calls
 * the view model's constructor with them in the same order.
 */
package cz.evlera.zenlalin.android.ui.productnews.detail;

import cz.evlera.zenlalin.android.data.productnews.ProductNewsFeatureDestinationFactory;
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNewsDetailViewModel_Factory implements Factory<ProductNewsDetailViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ProductNewsFeatureDestinationFactory> productNewsFeatureDestinationFactoryProvider;

  public ProductNewsDetailViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ProductNewsFeatureDestinationFactory> productNewsFeatureDestinationFactoryProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.productNewsFeatureDestinationFactoryProvider = productNewsFeatureDestinationFactoryProvider;
  }

  @Override
  public ProductNewsDetailViewModel get() {
    // Resolves the analytics collector first and the destination factory second; if either
    // provider fails, no view model is returned.
    return newInstance(analyticsCollectorProvider.get(), productNewsFeatureDestinationFactoryProvider.get());
  }

  /**
   * Wraps the two providers without resolving them, so building this factory never builds any
   * dependency.
   */
  public static ProductNewsDetailViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ProductNewsFeatureDestinationFactory> productNewsFeatureDestinationFactoryProvider) {
    return new ProductNewsDetailViewModel_Factory(analyticsCollectorProvider, productNewsFeatureDestinationFactoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the view model without going
   * through the providers.
   */
  public static ProductNewsDetailViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ProductNewsFeatureDestinationFactory productNewsFeatureDestinationFactory) {
    return new ProductNewsDetailViewModel(analyticsCollector, productNewsFeatureDestinationFactory);
  }
}
