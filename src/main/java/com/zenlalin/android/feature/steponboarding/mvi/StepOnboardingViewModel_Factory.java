/*
 * Creates StepOnboardingViewModel instances for Dagger from two providers: an analytics collector
 * and a step onboarding use case. get resolves both providers in order on every call and passes
 * them to newInstance, so each call yields a new view model.
 */
package com.zenlalin.android.feature.steponboarding.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.steponboarding.StepOnboardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepOnboardingViewModel_Factory implements Factory<StepOnboardingViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<StepOnboardingUseCase> stepOnboardingUseCaseProvider;

  public StepOnboardingViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<StepOnboardingUseCase> stepOnboardingUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.stepOnboardingUseCaseProvider = stepOnboardingUseCaseProvider;
  }

  @Override
  public StepOnboardingViewModel get() {
    // The providers are read on each call, so the view model receives whatever instances their
    // scoping supplies at that moment.
    return newInstance(analyticsCollectorProvider.get(), stepOnboardingUseCaseProvider.get());
  }

  public static StepOnboardingViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<StepOnboardingUseCase> stepOnboardingUseCaseProvider) {
    return new StepOnboardingViewModel_Factory(analyticsCollectorProvider, stepOnboardingUseCaseProvider);
  }

  /**
   * Allows construction from values that are already resolved. The argument order must match the
   * view model constructor's parameter order.
   */
  public static StepOnboardingViewModel newInstance(IAnalyticsCollector analyticsCollector,
      StepOnboardingUseCase stepOnboardingUseCase) {
    return new StepOnboardingViewModel(analyticsCollector, stepOnboardingUseCase);
  }
}
