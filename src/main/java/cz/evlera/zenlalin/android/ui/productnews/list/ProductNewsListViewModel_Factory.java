/*
 * Builds ProductNewsListViewModel instances from a ProductNewsUseCase provider and an analytics
 * collector provider. The providers are stored when the factory is built, and each get call
 * resolves both and passes them to the view model's constructor.
 */
package cz.evlera.zenlalin.android.ui.productnews.list;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.productnews.ProductNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNewsListViewModel_Factory implements Factory<ProductNewsListViewModel> {
  private final Provider<ProductNewsUseCase> productNewsUseCaseProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  public ProductNewsListViewModel_Factory(Provider<ProductNewsUseCase> productNewsUseCaseProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    this.productNewsUseCaseProvider = productNewsUseCaseProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  @Override
  public ProductNewsListViewModel get() {
    // Resolves the use case before the analytics collector, matching the constructor's parameter
    // order; if either provider throws, nothing is built.
    return newInstance(productNewsUseCaseProvider.get(), analyticsCollectorProvider.get());
  }

  /**
   * Stores the providers without resolving them; the argument order is use case first and
   * analytics collector second, as in the constructor.
   */
  public static ProductNewsListViewModel_Factory create(
      Provider<ProductNewsUseCase> productNewsUseCaseProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    return new ProductNewsListViewModel_Factory(productNewsUseCaseProvider, analyticsCollectorProvider);
  }

  /**
   * Constructs the view model directly from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static ProductNewsListViewModel newInstance(ProductNewsUseCase productNewsUseCase,
      IAnalyticsCollector analyticsCollector) {
    return new ProductNewsListViewModel(productNewsUseCase, analyticsCollector);
  }
}
