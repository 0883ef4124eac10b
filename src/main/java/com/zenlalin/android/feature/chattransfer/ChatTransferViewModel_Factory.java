/*
 * Builds ChatTransferViewModel objects for Dagger from four providers: the analytics collector and
 * the agents, user and app configuration use cases. Each get() call asks every provider for a
 * value and passes the values to newInstance in the constructor's parameter order.
 */
package com.zenlalin.android.feature.chattransfer;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.agent.AgentsUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTransferViewModel_Factory implements Factory<ChatTransferViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  /**
   * The providers are only stored here and queried later in get(), so building the factory creates
   * none of the dependencies.
   */
  public ChatTransferViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public ChatTransferViewModel get() {
    // Values are fetched left to right on every call. Their scoping decides whether two view
    // models share a use case. The order must match newInstance and the constructor.
    return newInstance(analyticsCollectorProvider.get(), agentsUseCaseProvider.get(), userUseCaseProvider.get(), appConfigUseCaseProvider.get());
  }

  public static ChatTransferViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new ChatTransferViewModel_Factory(analyticsCollectorProvider, agentsUseCaseProvider, userUseCaseProvider, appConfigUseCaseProvider);
  }

  /**
   * The four parameter types all differ, so a swapped argument fails to compile instead of
   * silently wiring the wrong use case.
   */
  public static ChatTransferViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AgentsUseCase agentsUseCase, UserUseCase userUseCase, AppConfigUseCase appConfigUseCase) {
    return new ChatTransferViewModel(analyticsCollector, agentsUseCase, userUseCase, appConfigUseCase);
  }
}
