/*
 * Builds AgentPasswordChangeViewModel instances for Dagger from three providers: an
 * IAnalyticsCollector, a UserUseCase and a ChangePasswordUseCase. The constructor and create()
 * only store the providers. Each get() resolves all three and passes them to newInstance, which
 * calls the view model constructor. The providers keep one order in the fields, the constructor,
 * create(), get() and newInstance, and get() relies on that order because it passes the values by
 * position.
 */
package com.zenlalin.android.feature.agentprofile.password;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.user.ChangePasswordUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentPasswordChangeViewModel_Factory implements Factory<AgentPasswordChangeViewModel> {
  /**
   * Providers are held unresolved so each get() looks the dependencies up afresh.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public AgentPasswordChangeViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public AgentPasswordChangeViewModel get() {
    // Java evaluates these arguments left to right, so the analytics collector is resolved first
    // and the password use case last. If any provider throws, no view model is built, and each
    // successful call returns a new one.
    return newInstance(analyticsCollectorProvider.get(), userUseCaseProvider.get(), changePasswordUseCaseProvider.get());
  }

  /**
   * Static entry point Dagger uses to build the factory. It is the same as calling the
   * constructor.
   */
  public static AgentPasswordChangeViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new AgentPasswordChangeViewModel_Factory(analyticsCollectorProvider, userUseCaseProvider, changePasswordUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies. The parameter order must match the
   * view model constructor.
   */
  public static AgentPasswordChangeViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserUseCase userUseCase, ChangePasswordUseCase changePasswordUseCase) {
    return new AgentPasswordChangeViewModel(analyticsCollector, userUseCase, changePasswordUseCase);
  }
}
