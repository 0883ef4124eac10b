/*
 * Builds StagingLoginViewModel instances for Dagger from three providers: the analytics collector,
 * the staging instant login use case and the server environment use case. On every call, get
 * resolves each provider once and forwards the three values to newInstance, the only call site of
 * the view model constructor, so every request yields a new view model. The static create method
 * is a wrapper over the constructor for wiring the factory into a component.
 */
package com.zenlalin.android.feature.login.staginglogin.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.authentication.StagingInstantLoginUseCase;
import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StagingLoginViewModel_Factory implements Factory<StagingLoginViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<StagingInstantLoginUseCase> stagingInstantLoginUseCaseProvider;

  private final Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider;

  public StagingLoginViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<StagingInstantLoginUseCase> stagingInstantLoginUseCaseProvider,
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.stagingInstantLoginUseCaseProvider = stagingInstantLoginUseCaseProvider;
    this.serverEnvironmentUseCaseProvider = serverEnvironmentUseCaseProvider;
  }

  @Override
  public StagingLoginViewModel get() {
    // Providers are read here on each call rather than in the constructor, so whether the use
    // cases are shared or recreated is decided by the providers' scoping, not by this factory.
    return newInstance(analyticsCollectorProvider.get(), stagingInstantLoginUseCaseProvider.get(), serverEnvironmentUseCaseProvider.get());
  }

  public static StagingLoginViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<StagingInstantLoginUseCase> stagingInstantLoginUseCaseProvider,
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider) {
    return new StagingLoginViewModel_Factory(analyticsCollectorProvider, stagingInstantLoginUseCaseProvider, serverEnvironmentUseCaseProvider);
  }

  public static StagingLoginViewModel newInstance(IAnalyticsCollector analyticsCollector,
      StagingInstantLoginUseCase stagingInstantLoginUseCase,
      ServerEnvironmentUseCase serverEnvironmentUseCase) {
    return new StagingLoginViewModel(analyticsCollector, stagingInstantLoginUseCase, serverEnvironmentUseCase);
  }
}
