/*
 * Builds FilterResolvedConversationsViewModel instances for Dagger from three providers. create
 * wraps the providers in a factory, and get pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor.
 */
package cz.evlera.zenlalin.android.ui.search;

import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase;
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterResolvedConversationsViewModel_Factory implements Factory<FilterResolvedConversationsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public FilterResolvedConversationsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider, Provider<AgentsUseCase> agentsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
  }

  @Override
  public FilterResolvedConversationsViewModel get() {
    // Each call reads every provider in constructor order and returns a new view model, so this
    // factory caches nothing.
    return newInstance(analyticsCollectorProvider.get(), fastStorageProvider.get(), agentsUseCaseProvider.get());
  }

  public static FilterResolvedConversationsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FastStorage> fastStorageProvider, Provider<AgentsUseCase> agentsUseCaseProvider) {
    return new FilterResolvedConversationsViewModel_Factory(analyticsCollectorProvider, fastStorageProvider, agentsUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can skip the providers; the argument
   * order must match the view model constructor.
   */
  public static FilterResolvedConversationsViewModel newInstance(
      IAnalyticsCollector analyticsCollector, FastStorage fastStorage,
      AgentsUseCase agentsUseCase) {
    return new FilterResolvedConversationsViewModel(analyticsCollector, fastStorage, agentsUseCase);
  }
}
