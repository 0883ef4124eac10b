/*
 * Builds DevToolsAnalyticsViewModel instances from two dependency providers. The providers are
 * stored at construction and are only asked for values when get() runs, and they are asked again
 * on each call.
 */
package com.zenlalin.android.feature.devtools.analytics.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.devtools.DevToolsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevToolsAnalyticsViewModel_Factory implements Factory<DevToolsAnalyticsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<DevToolsUseCase> devToolsUseCaseProvider;

  public DevToolsAnalyticsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<DevToolsUseCase> devToolsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.devToolsUseCaseProvider = devToolsUseCaseProvider;
  }

  /**
   * Each call pulls a value from both providers and constructs a new view model. Whether the
   * collector or use case is shared between view models depends on how those providers are scoped,
   * not on this factory.
   */
  @Override
  public DevToolsAnalyticsViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), devToolsUseCaseProvider.get());
  }

  /**
   * Only wraps the providers, so no dependency is resolved yet.
   */
  public static DevToolsAnalyticsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<DevToolsUseCase> devToolsUseCaseProvider) {
    return new DevToolsAnalyticsViewModel_Factory(analyticsCollectorProvider, devToolsUseCaseProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved. Arguments go in the
   * view model constructor's order: collector first, use case second.
   */
  public static DevToolsAnalyticsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      DevToolsUseCase devToolsUseCase) {
    return new DevToolsAnalyticsViewModel(analyticsCollector, devToolsUseCase);
  }
}
