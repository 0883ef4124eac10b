/*
 * Creates AgentInvitationUseCase by resolving an IAgentRepository on each get() and passing it
 * into the use case's constructor.
 */
package com.zenlalin.android.core.domain.agent;

import com.zenlalin.android.core.repository.agent.IAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentInvitationUseCase_Factory implements Factory<AgentInvitationUseCase> {
  private final Provider<IAgentRepository> agentRepositoryProvider;

  public AgentInvitationUseCase_Factory(Provider<IAgentRepository> agentRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public AgentInvitationUseCase get() {
    // A new use case is built on each call; the factory stores only the provider, not the
    // repository or the result.
    return newInstance(agentRepositoryProvider.get());
  }

  public static AgentInvitationUseCase_Factory create(
      Provider<IAgentRepository> agentRepositoryProvider) {
    return new AgentInvitationUseCase_Factory(agentRepositoryProvider);
  }

  /**
   * Static constructor call that accepts an already resolved repository and bypasses providers.
   */
  public static AgentInvitationUseCase newInstance(IAgentRepository agentRepository) {
    return new AgentInvitationUseCase(agentRepository);
  }
}
