/*
 * Builds DevToolsChatGeneratorViewModel instances for Dagger. The factory holds one Provider per
 * constructor argument. Each get() call asks both providers for a value and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so whether view models share
 * the collector or the use case depends on how those providers are scoped.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.devtools.DevToolsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevToolsChatGeneratorViewModel_Factory implements Factory<DevToolsChatGeneratorViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<DevToolsUseCase> devToolsUseCaseProvider;

  public DevToolsChatGeneratorViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<DevToolsUseCase> devToolsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.devToolsUseCaseProvider = devToolsUseCaseProvider;
  }

  @Override
  public DevToolsChatGeneratorViewModel get() {
    // The providers are queried on every call, analytics first, in constructor order.
    return newInstance(analyticsCollectorProvider.get(), devToolsUseCaseProvider.get());
  }

  public static DevToolsChatGeneratorViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<DevToolsUseCase> devToolsUseCaseProvider) {
    return new DevToolsChatGeneratorViewModel_Factory(analyticsCollectorProvider, devToolsUseCaseProvider);
  }

  public static DevToolsChatGeneratorViewModel newInstance(IAnalyticsCollector analyticsCollector,
      DevToolsUseCase devToolsUseCase) {
    return new DevToolsChatGeneratorViewModel(analyticsCollector, devToolsUseCase);
  }
}
