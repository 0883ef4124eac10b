/*
 * Builds ResolvedConversationsViewModel instances for Dagger from six dependency providers. The
 * constructor and the static create only store the providers. Each get call pulls one value from
 * every provider, in the ViewModel constructor's argument order, and hands them to newInstance,
 * which calls that constructor. Each get therefore yields a new ViewModel. Whether its
 * dependencies are fresh or shared is decided by how each provider is bound, not here.
 */
package cz.evlera.zenlalin.android.ui.conversations.resolved;

import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase;
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.conversation.ConversationHistoryUseCase;
import cz.evlera.zenlalin.android.domain.conversation.resolved.ResolvedConversationsUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolvedConversationsViewModel_Factory implements Factory<ResolvedConversationsViewModel> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  private final Provider<ResolvedConversationsUseCase> resolvedConversationsUseCaseProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider;

  /**
   * Stores the six providers unchanged and invokes none of them, so constructing the factory
   * triggers no dependency creation.
   */
  public ResolvedConversationsViewModel_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<ResolvedConversationsUseCase> resolvedConversationsUseCaseProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
    this.resolvedConversationsUseCaseProvider = resolvedConversationsUseCaseProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.conversationHistoryUseCaseProvider = conversationHistoryUseCaseProvider;
  }

  @Override
  public ResolvedConversationsViewModel get() {
    // Arguments are positional and must follow the ViewModel constructor: storage, agents,
    // resolved conversations, analytics, user, then conversation history. The providers are read
    // left to right, so any side effects of creating dependencies happen in that order.
    return newInstance(fastStorageProvider.get(), agentsUseCaseProvider.get(), resolvedConversationsUseCaseProvider.get(), analyticsCollectorProvider.get(), userContainerProvider.get(), conversationHistoryUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory on every call.
   */
  public static ResolvedConversationsViewModel_Factory create(Provider<FastStorage> fastStorageProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<ResolvedConversationsUseCase> resolvedConversationsUseCaseProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ConversationHistoryUseCase> conversationHistoryUseCaseProvider) {
    return new ResolvedConversationsViewModel_Factory(fastStorageProvider, agentsUseCaseProvider, resolvedConversationsUseCaseProvider, analyticsCollectorProvider, userContainerProvider, conversationHistoryUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so it can be used when all six dependencies are already in hand,
   * for example in tests.
   */
  public static ResolvedConversationsViewModel newInstance(FastStorage fastStorage,
      AgentsUseCase agentsUseCase, ResolvedConversationsUseCase resolvedConversationsUseCase,
      IAnalyticsCollector analyticsCollector, UserContainer userContainer,
      ConversationHistoryUseCase conversationHistoryUseCase) {
    return new ResolvedConversationsViewModel(fastStorage, agentsUseCase, resolvedConversationsUseCase, analyticsCollector, userContainer, conversationHistoryUseCase);
  }
}
