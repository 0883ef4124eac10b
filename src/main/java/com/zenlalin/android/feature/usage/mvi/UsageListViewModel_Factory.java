/*
 * Builds UsageListViewModel instances from three providers stored in fields. Each call to get
 * takes one value from every provider and passes them, in constructor order, to newInstance. The
 * static create wraps a set of providers in a new factory, while newInstance builds from values
 * that are already resolved.
 */
package com.zenlalin.android.feature.usage.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.usage.UsageDataUseCase;
import com.zenlalin.android.core.domain.usage.UsageGetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageListViewModel_Factory implements Factory<UsageListViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  private final Provider<UsageDataUseCase> usageDataUseCaseProvider;

  public UsageListViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<UsageDataUseCase> usageDataUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
    this.usageDataUseCaseProvider = usageDataUseCaseProvider;
  }

  @Override
  public UsageListViewModel get() {
    // Providers are queried per call instead of once in the constructor, so every view model
    // receives whatever each provider returns at that moment.
    return newInstance(analyticsCollectorProvider.get(), usageGetUseCaseProvider.get(), usageDataUseCaseProvider.get());
  }

  public static UsageListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<UsageDataUseCase> usageDataUseCaseProvider) {
    return new UsageListViewModel_Factory(analyticsCollectorProvider, usageGetUseCaseProvider, usageDataUseCaseProvider);
  }

  /**
   * Argument order must match the UsageListViewModel constructor: analytics collector, get use
   * case, then data use case.
   */
  public static UsageListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UsageGetUseCase usageGetUseCase, UsageDataUseCase usageDataUseCase) {
    return new UsageListViewModel(analyticsCollector, usageGetUseCase, usageDataUseCase);
  }
}
