/*
 * Builds DevToolsListViewModel from five dependency providers: analytics collector, server
 * environment use case, fast storage, dev tools use case and visitor engagement usage handler. The
 * constructor and create() only store the providers. get() resolves all five on every call and
 * passes them to newInstance(), which calls the view model constructor in the same order.
 */
package com.zenlalin.android.feature.devtools.list.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase;
import com.zenlalin.android.core.domain.devtools.DevToolsUseCase;
import com.zenlalin.android.core.domain.usage.VisitorEngagementUsageHandler;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevToolsListViewModel_Factory implements Factory<DevToolsListViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<DevToolsUseCase> devToolsUseCaseProvider;

  private final Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider;

  /**
   * Keeps the providers without calling them. Each field is read only inside get().
   */
  public DevToolsListViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider,
      Provider<FastStorage> fastStorageProvider, Provider<DevToolsUseCase> devToolsUseCaseProvider,
      Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.serverEnvironmentUseCaseProvider = serverEnvironmentUseCaseProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.devToolsUseCaseProvider = devToolsUseCaseProvider;
    this.visitorEngagementUsageHandlerProvider = visitorEngagementUsageHandlerProvider;
  }

  /**
   * The arguments are evaluated left to right, so the providers are asked in declaration order,
   * from the collector to the usage handler. For example, two calls to get() make ten provider
   * lookups, five each, and produce two distinct view models. Whether those view models share a
   * FastStorage or use case instance depends on how each provider is scoped.
   */
  @Override
  public DevToolsListViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), serverEnvironmentUseCaseProvider.get(), fastStorageProvider.get(), devToolsUseCaseProvider.get(), visitorEngagementUsageHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It resolves none of the five providers.
   */
  public static DevToolsListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider,
      Provider<FastStorage> fastStorageProvider, Provider<DevToolsUseCase> devToolsUseCaseProvider,
      Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider) {
    return new DevToolsListViewModel_Factory(analyticsCollectorProvider, serverEnvironmentUseCaseProvider, fastStorageProvider, devToolsUseCaseProvider, visitorEngagementUsageHandlerProvider);
  }

  /**
   * Constructs the view model from resolved values. Swapping two arguments of different types
   * fails to compile, so the order stays tied to the view model constructor: collector, server
   * environment use case, fast storage, dev tools use case, usage handler.
   */
  public static DevToolsListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ServerEnvironmentUseCase serverEnvironmentUseCase, FastStorage fastStorage,
      DevToolsUseCase devToolsUseCase, VisitorEngagementUsageHandler visitorEngagementUsageHandler) {
    return new DevToolsListViewModel(analyticsCollector, serverEnvironmentUseCase, fastStorage, devToolsUseCase, visitorEngagementUsageHandler);
  }
}
