package com.zenlalin.android.feature.agent.invite;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.agent.AgentInvitationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AgentInviteViewModel instances for Dagger from an analytics Provider and an invitation
 * use-case Provider. get() reads both and forwards them to the static newInstance(), which calls
 * the view model constructor. create() wraps the given providers in a new factory.
 */
public final class AgentInviteViewModel_Factory implements Factory<AgentInviteViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AgentInvitationUseCase> agentInvitationUseCaseProvider;

  public AgentInviteViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AgentInvitationUseCase> agentInvitationUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.agentInvitationUseCaseProvider = agentInvitationUseCaseProvider;
  }

  @Override
  public AgentInviteViewModel get() {
    // Both providers are queried on each call, so repeated get() calls return distinct view
    // models.
    return newInstance(analyticsCollectorProvider.get(), agentInvitationUseCaseProvider.get());
  }

  public static AgentInviteViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AgentInvitationUseCase> agentInvitationUseCaseProvider) {
    return new AgentInviteViewModel_Factory(analyticsCollectorProvider, agentInvitationUseCaseProvider);
  }

  /**
   * Argument order follows the AgentInviteViewModel constructor, so it can be called directly with
   * dependencies already in hand.
   */
  public static AgentInviteViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AgentInvitationUseCase agentInvitationUseCase) {
    return new AgentInviteViewModel(analyticsCollector, agentInvitationUseCase);
  }
}
