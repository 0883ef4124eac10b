/*
 * Produces AgentsUseCase from an agent repository, an AppConfigUseCase and an UpsellUseCase. The
 * three providers are stored at construction and only queried in get(), which passes the resolved
 * values through newInstance to the AgentsUseCase constructor.
 */
package com.zenlalin.android.core.domain.agent;

import com.zenlalin.android.core.domain.subscription.upsell.UpsellUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.agent.IAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentsUseCase_Factory implements Factory<AgentsUseCase> {
  private final Provider<IAgentRepository> agentRepositoryProvider;

  /**
   * Holds the AppConfigUseCase provider despite its shorter name; its value feeds the second
   * constructor argument.
   */
  private final Provider<AppConfigUseCase> appConfigUseProvider;

  private final Provider<UpsellUseCase> upsellUseCaseProvider;

  public AgentsUseCase_Factory(Provider<IAgentRepository> agentRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseProvider,
      Provider<UpsellUseCase> upsellUseCaseProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
    this.appConfigUseProvider = appConfigUseProvider;
    this.upsellUseCaseProvider = upsellUseCaseProvider;
  }

  @Override
  public AgentsUseCase get() {
    // Each get() resolves all three dependencies and constructs a fresh AgentsUseCase; the factory
    // keeps no instance of its own.
    return newInstance(agentRepositoryProvider.get(), appConfigUseProvider.get(), upsellUseCaseProvider.get());
  }

  public static AgentsUseCase_Factory create(
      Provider<IAgentRepository> agentRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseProvider,
      Provider<UpsellUseCase> upsellUseCaseProvider) {
    return new AgentsUseCase_Factory(agentRepositoryProvider, appConfigUseProvider, upsellUseCaseProvider);
  }

  public static AgentsUseCase newInstance(IAgentRepository agentRepository,
      AppConfigUseCase appConfigUseCase, UpsellUseCase upsellUseCase) {
    return new AgentsUseCase(agentRepository, appConfigUseCase, upsellUseCase);
  }
}
