/*
 * Builds AgentInviteOptionsViewModel instances for Dagger from an analytics Provider and an
 * invitation use-case Provider kept in final fields. get() reads both and passes them to the
 * static newInstance(), which calls the view model constructor. create() builds a new factory
 * around the given providers.
 */
package com.zenlalin.android.feature.agent.invite.options;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.agent.AgentInvitationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentInviteOptionsViewModel_Factory implements Factory<AgentInviteOptionsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AgentInvitationUseCase> agentInvitationUseCaseProvider;

  public AgentInviteOptionsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AgentInvitationUseCase> agentInvitationUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.agentInvitationUseCaseProvider = agentInvitationUseCaseProvider;
  }

  @Override
  public AgentInviteOptionsViewModel get() {
    // Because both providers are read on every call, each get() returns a separately built view
    // model.
    return newInstance(analyticsCollectorProvider.get(), agentInvitationUseCaseProvider.get());
  }

  public static AgentInviteOptionsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AgentInvitationUseCase> agentInvitationUseCaseProvider) {
    return new AgentInviteOptionsViewModel_Factory(analyticsCollectorProvider, agentInvitationUseCaseProvider);
  }

  /**
   * Static and ordered like the AgentInviteOptionsViewModel constructor, so callers with both
   * dependencies can build one without a factory.
   */
  public static AgentInviteOptionsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AgentInvitationUseCase agentInvitationUseCase) {
    return new AgentInviteOptionsViewModel(analyticsCollector, agentInvitationUseCase);
  }
}
