/*
 * Builds AgentProfileEditViewModel instances for Dagger from an analytics collector and a user use
 * case. The constructor keeps both Providers. get() resolves them on every call and passes them to
 * newInstance, which calls the view model constructor. create() is the static way to build the
 * factory.
 */
package com.zenlalin.android.feature.agentprofile.edit;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentProfileEditViewModel_Factory implements Factory<AgentProfileEditViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public AgentProfileEditViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  /**
   * Returns a new view model on each call, with both dependencies fetched from their Providers at
   * that moment.
   */
  @Override
  public AgentProfileEditViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), userUseCaseProvider.get());
  }

  public static AgentProfileEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new AgentProfileEditViewModel_Factory(analyticsCollectorProvider, userUseCaseProvider);
  }

  public static AgentProfileEditViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserUseCase userUseCase) {
    return new AgentProfileEditViewModel(analyticsCollector, userUseCase);
  }
}
