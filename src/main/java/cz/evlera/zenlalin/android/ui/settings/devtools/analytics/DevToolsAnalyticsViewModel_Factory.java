/*
 * Creates DevToolsAnalyticsViewModel objects for Dagger from two providers, one for an analytics
 * collector and one for the dev tools use case. The factory only stores the providers. get asks
 * each provider for a value and passes both to newInstance, which calls the view model
 * constructor.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.analytics;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.devtools.DevToolsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevToolsAnalyticsViewModel_Factory implements Factory<DevToolsAnalyticsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<DevToolsUseCase> devToolsUseCaseProvider;

  public DevToolsAnalyticsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<DevToolsUseCase> devToolsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.devToolsUseCaseProvider = devToolsUseCaseProvider;
  }

  @Override
  public DevToolsAnalyticsViewModel get() {
    // Both providers are queried on every call, analytics first, so whether view models share a
    // collector or use case depends on how those providers are scoped.
    return newInstance(analyticsCollectorProvider.get(), devToolsUseCaseProvider.get());
  }

  public static DevToolsAnalyticsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<DevToolsUseCase> devToolsUseCaseProvider) {
    return new DevToolsAnalyticsViewModel_Factory(analyticsCollectorProvider, devToolsUseCaseProvider);
  }

  public static DevToolsAnalyticsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      DevToolsUseCase devToolsUseCase) {
    return new DevToolsAnalyticsViewModel(analyticsCollector, devToolsUseCase);
  }
}
