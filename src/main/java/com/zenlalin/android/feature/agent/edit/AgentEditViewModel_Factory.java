/*
 * Builds AgentEditViewModel instances for Dagger from three Providers held in final fields. The
 * constructor only stores them. get() pulls one value from each and passes them to the static
 * newInstance(), which calls the view model constructor. create() wraps a given set of providers
 * in a new factory.
 */
package com.zenlalin.android.feature.agent.edit;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.agent.AgentsUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentEditViewModel_Factory implements Factory<AgentEditViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public AgentEditViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public AgentEditViewModel get() {
    // Providers are read on every call, so each get() builds a separate view model from whatever
    // the providers return at that moment.
    return newInstance(analyticsCollectorProvider.get(), agentsUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static AgentEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new AgentEditViewModel_Factory(analyticsCollectorProvider, agentsUseCaseProvider, userUseCaseProvider);
  }

  /**
   * This is static, so a caller that already holds the three dependencies can build the view model
   * without a factory. The argument order must match the AgentEditViewModel constructor.
   */
  public static AgentEditViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AgentsUseCase aUseCase, UserUseCase uUseCase) {
    return new AgentEditViewModel(analyticsCollector, aUseCase, uUseCase);
  }
}
