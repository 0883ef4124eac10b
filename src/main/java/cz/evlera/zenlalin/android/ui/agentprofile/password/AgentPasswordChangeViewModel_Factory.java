/*
 * Builds AgentPasswordChangeViewModel instances for Dagger from three providers that match its
 * constructor arguments. Providers are stored at construction and resolved only when get is
 * called. As a result, each get call produces a new view model with freshly requested
 * dependencies.
 */
package cz.evlera.zenlalin.android.ui.agentprofile.password;

import cz.evlera.zenlalin.android.domain.agent.AgentProfileUseCase;
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentPasswordChangeViewModel_Factory implements Factory<AgentPasswordChangeViewModel> {
  private final Provider<AgentProfileUseCase> agentProfileUseCaseProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  public AgentPasswordChangeViewModel_Factory(
      Provider<AgentProfileUseCase> agentProfileUseCaseProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider) {
    this.agentProfileUseCaseProvider = agentProfileUseCaseProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
  }

  @Override
  public AgentPasswordChangeViewModel get() {
    // Argument order must match the view-model constructor: profile use case first, then analytics
    // collector, then authorization use case.
    return newInstance(agentProfileUseCaseProvider.get(), analyticsCollectorProvider.get(), authorizationUseCaseProvider.get());
  }

  public static AgentPasswordChangeViewModel_Factory create(
      Provider<AgentProfileUseCase> agentProfileUseCaseProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider) {
    // Allocates a new factory on every call and is equivalent to the public constructor.
    return new AgentPasswordChangeViewModel_Factory(agentProfileUseCaseProvider, analyticsCollectorProvider, authorizationUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, without
   * providers.
   */
  public static AgentPasswordChangeViewModel newInstance(AgentProfileUseCase agentProfileUseCase,
      IAnalyticsCollector analyticsCollector, AuthorizationUseCase authorizationUseCase) {
    return new AgentPasswordChangeViewModel(agentProfileUseCase, analyticsCollector, authorizationUseCase);
  }
}
