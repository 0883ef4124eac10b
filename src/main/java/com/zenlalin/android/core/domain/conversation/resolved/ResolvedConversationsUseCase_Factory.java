/*
 * Assembles ResolvedConversationsUseCase from a conversation repository, the agents use case and
 * the app config use case. The constructor and create() only store the three providers. get()
 * resolves them and passes the results to newInstance, which callers can also use directly when
 * they already hold the dependencies.
 */
package com.zenlalin.android.core.domain.conversation.resolved;

import com.zenlalin.android.core.domain.agent.AgentsUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.conversation.IConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolvedConversationsUseCase_Factory implements Factory<ResolvedConversationsUseCase> {
  private final Provider<IConversationRepository> conversationRepositoryProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public ResolvedConversationsUseCase_Factory(
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public ResolvedConversationsUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried first and the
    // app config provider last; if one throws, the later ones are never called and no use case is
    // built.
    return newInstance(conversationRepositoryProvider.get(), agentsUseCaseProvider.get(), appConfigUseCaseProvider.get());
  }

  public static ResolvedConversationsUseCase_Factory create(
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new ResolvedConversationsUseCase_Factory(conversationRepositoryProvider, agentsUseCaseProvider, appConfigUseCaseProvider);
  }

  public static ResolvedConversationsUseCase newInstance(
      IConversationRepository conversationRepository, AgentsUseCase agentsUseCase,
      AppConfigUseCase appConfigUseCase) {
    // Argument order mirrors the ResolvedConversationsUseCase constructor; since all three types
    // differ, a misordered call fails to compile rather than wiring the wrong object.
    return new ResolvedConversationsUseCase(conversationRepository, agentsUseCase, appConfigUseCase);
  }
}
