/*
 * Creates DevToolsChatGeneratorViewModel objects from an analytics collector provider and a dev
 * tools use case provider. create() stores the providers, and get() resolves both and hands them
 * to newInstance().
 */
package com.zenlalin.android.feature.devtools.chatgenerator;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.devtools.DevToolsUseCase;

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

  /**
   * Builds a new view model on each call, so two get() calls give two distinct instances. Whether
   * the dependencies are shared between them depends on the scoping of the providers.
   */
  @Override
  public DevToolsChatGeneratorViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), devToolsUseCaseProvider.get());
  }

  /**
   * Wraps the providers without calling them. The first lookup happens in get().
   */
  public static DevToolsChatGeneratorViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<DevToolsUseCase> devToolsUseCaseProvider) {
    return new DevToolsChatGeneratorViewModel_Factory(analyticsCollectorProvider, devToolsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies. The parameter order
   * must match the view model constructor: collector, then use case.
   */
  public static DevToolsChatGeneratorViewModel newInstance(IAnalyticsCollector analyticsCollector,
      DevToolsUseCase devToolsUseCase) {
    return new DevToolsChatGeneratorViewModel(analyticsCollector, devToolsUseCase);
  }
}
