/*
 * Builds AgentListViewModel instances for Dagger. The constructor keeps four Providers. Each get()
 * call asks every Provider for a current value and passes the values, in a fixed order, to
 * newInstance, which calls the view model constructor. create is the static way to build the
 * factory itself. newInstance lets callers that already hold the dependencies skip the Providers.
 */
package com.zenlalin.android.feature.agent.list;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.agent.AgentInvitationUseCase;
import com.zenlalin.android.core.domain.agent.AgentsUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentListViewModel_Factory implements Factory<AgentListViewModel> {
  /**
   * Providers are stored unresolved, so each dependency is fetched only when get() runs, not when
   * the factory is built.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  private final Provider<AgentInvitationUseCase> agentInvitationUseCaseProvider;

  public AgentListViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<AgentInvitationUseCase> agentInvitationUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
    this.agentInvitationUseCaseProvider = agentInvitationUseCaseProvider;
  }

  /**
   * Builds a new view model on every call; whether the dependencies are shared or fresh depends on
   * each Provider's own scope.
   */
  @Override
  public AgentListViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), userUseCaseProvider.get(), agentsUseCaseProvider.get(), agentInvitationUseCaseProvider.get());
  }

  public static AgentListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<AgentInvitationUseCase> agentInvitationUseCaseProvider) {
    return new AgentListViewModel_Factory(analyticsCollectorProvider, userUseCaseProvider, agentsUseCaseProvider, agentInvitationUseCaseProvider);
  }

  public static AgentListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserUseCase userUseCase, AgentsUseCase agentsUseCase,
      AgentInvitationUseCase agentInvitationUseCase) {
    return new AgentListViewModel(analyticsCollector, userUseCase, agentsUseCase, agentInvitationUseCase);
  }
}
