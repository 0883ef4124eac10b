/*
 * Builds NewsCenterListViewModel instances from three providers: one for the analytics collector
 * and one for each of the two use cases. The constructor stores the providers. Each get call asks
 * every provider for its current value and passes the three results to newInstance, which calls
 * the view model constructor. The static create wraps the constructor, and newInstance lets
 * callers that already hold the dependencies skip the providers.
 */
package com.zenlalin.android.feature.newscenter.list.vm;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.newscenter.NewsCenterUseCase;
import com.zenlalin.android.core.domain.productnews.ProductNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsCenterListViewModel_Factory implements Factory<NewsCenterListViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<NewsCenterUseCase> newsCenterUseCaseProvider;

  private final Provider<ProductNewsUseCase> productNewsUseCaseProvider;

  public NewsCenterListViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<NewsCenterUseCase> newsCenterUseCaseProvider,
      Provider<ProductNewsUseCase> productNewsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.newsCenterUseCaseProvider = newsCenterUseCaseProvider;
    this.productNewsUseCaseProvider = productNewsUseCaseProvider;
  }

  @Override
  public NewsCenterListViewModel get() {
    // Providers are queried in the constructor's parameter order, so a provider that throws stops
    // the build before any view model exists.
    return newInstance(analyticsCollectorProvider.get(), newsCenterUseCaseProvider.get(), productNewsUseCaseProvider.get());
  }

  public static NewsCenterListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<NewsCenterUseCase> newsCenterUseCaseProvider,
      Provider<ProductNewsUseCase> productNewsUseCaseProvider) {
    return new NewsCenterListViewModel_Factory(analyticsCollectorProvider, newsCenterUseCaseProvider, productNewsUseCaseProvider);
  }

  /**
   * Performs no checks of its own and passes the arguments straight to the view model constructor
   * in the same order.
   */
  public static NewsCenterListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      NewsCenterUseCase newsCenterUseCase, ProductNewsUseCase productNewsUseCase) {
    return new NewsCenterListViewModel(analyticsCollector, newsCenterUseCase, productNewsUseCase);
  }
}
