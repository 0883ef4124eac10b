/*
 * Builds a ChatTransferViewModel from four providers: fast storage, the analytics collector, the
 * user container and the agents use case. The factory keeps the providers, and each get() resolves
 * all four and passes them to newInstance, so the argument order must match the view model's
 * constructor.
 */
package cz.evlera.zenlalin.android.ui.chat.transfer;

import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase;
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTransferViewModel_Factory implements Factory<ChatTransferViewModel> {
  private final Provider<FastStorage> basePersistenceProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  public ChatTransferViewModel_Factory(Provider<FastStorage> basePersistenceProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider) {
    this.basePersistenceProvider = basePersistenceProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
  }

  @Override
  public ChatTransferViewModel get() {
    // Resolves the providers in constructor order: storage, then analytics, then user container,
    // then agents.
    return newInstance(basePersistenceProvider.get(), analyticsCollectorProvider.get(), userContainerProvider.get(), agentsUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor that adds no caching, so each call makes a separate
   * factory.
   */
  public static ChatTransferViewModel_Factory create(
      Provider<FastStorage> basePersistenceProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider) {
    return new ChatTransferViewModel_Factory(basePersistenceProvider, analyticsCollectorProvider, userContainerProvider, agentsUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding instances rather than providers
   * can create the view model.
   */
  public static ChatTransferViewModel newInstance(FastStorage basePersistence,
      IAnalyticsCollector analyticsCollector, UserContainer userContainer,
      AgentsUseCase agentsUseCase) {
    return new ChatTransferViewModel(basePersistence, analyticsCollector, userContainer, agentsUseCase);
  }
}
