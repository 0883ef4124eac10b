/*
 * Supplies ProductNewsDetailViewModel to Dagger from three providers: an analytics collector, a
 * product news destination factory and a product news use case. The constructor and create only
 * keep the providers. get resolves all three, left to right, and passes them to newInstance, which
 * calls the view model constructor with them in the same order.
 */
package com.zenlalin.android.feature.newscenter.detail;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.data.productnews.ProductNewsFeatureDestinationFactory;
import com.zenlalin.android.core.domain.productnews.ProductNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNewsDetailViewModel_Factory implements Factory<ProductNewsDetailViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ProductNewsFeatureDestinationFactory> productNewsFeatureDestinationFactoryProvider;

  private final Provider<ProductNewsUseCase> productNewsUseCaseProvider;

  public ProductNewsDetailViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ProductNewsFeatureDestinationFactory> productNewsFeatureDestinationFactoryProvider,
      Provider<ProductNewsUseCase> productNewsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.productNewsFeatureDestinationFactoryProvider = productNewsFeatureDestinationFactoryProvider;
    this.productNewsUseCaseProvider = productNewsUseCaseProvider;
  }

  @Override
  public ProductNewsDetailViewModel get() {
    // Each call resolves all three providers again and returns a new view model. If a provider
    // throws, the providers after it are not called.
    return newInstance(analyticsCollectorProvider.get(), productNewsFeatureDestinationFactoryProvider.get(), productNewsUseCaseProvider.get());
  }

  public static ProductNewsDetailViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ProductNewsFeatureDestinationFactory> productNewsFeatureDestinationFactoryProvider,
      Provider<ProductNewsUseCase> productNewsUseCaseProvider) {
    // Returns a new factory on every call, with nothing cached, unlike the holder-based create in
    // this package's key module factory.
    return new ProductNewsDetailViewModel_Factory(analyticsCollectorProvider, productNewsFeatureDestinationFactoryProvider, productNewsUseCaseProvider);
  }

  public static ProductNewsDetailViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ProductNewsFeatureDestinationFactory productNewsFeatureDestinationFactory,
      ProductNewsUseCase productNewsUseCase) {
    return new ProductNewsDetailViewModel(analyticsCollector, productNewsFeatureDestinationFactory, productNewsUseCase);
  }
}
