/*
 * Builds OnboardingCheckLisViewModel instances for the dependency graph from three providers. The
 * graph calls create once with the providers, then get each time a view model is needed. get pulls
 * one value from every provider and passes them, in constructor order, to newInstance, which calls
 * the constructor directly. The factory keeps no state beyond the three final provider fields.
 */
package com.zenlalin.android.feature.checklist.mvi;

import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector;
import com.zenlalin.android.core.domain.checklist.OnboardingCheckListUseCase;
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingCheckLisViewModel_Factory implements Factory<OnboardingCheckLisViewModel> {
  /**
   * Held, not resolved, at construction, so each dependency is fetched only when get runs.
   */
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  private final Provider<OnboardingCheckListUseCase> onboardingCheckListUseCaseProvider;

  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  public OnboardingCheckLisViewModel_Factory(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<OnboardingCheckListUseCase> onboardingCheckListUseCaseProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.onboardingCheckListUseCaseProvider = onboardingCheckListUseCaseProvider;
    this.inAppOnboardingModeratorProvider = inAppOnboardingModeratorProvider;
  }

  @Override
  public OnboardingCheckLisViewModel get() {
    // Argument order must match the view model constructor: analytics, use case, moderator.
    return newInstance(analyticsCollectorProvider.get(), onboardingCheckListUseCaseProvider.get(), inAppOnboardingModeratorProvider.get());
  }

  public static OnboardingCheckLisViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<OnboardingCheckListUseCase> onboardingCheckListUseCaseProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider) {
    return new OnboardingCheckLisViewModel_Factory(analyticsCollectorProvider, onboardingCheckListUseCaseProvider, inAppOnboardingModeratorProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without
   * providers.
   */
  public static OnboardingCheckLisViewModel newInstance(AnalyticsCollector analyticsCollector,
      OnboardingCheckListUseCase onboardingCheckListUseCase,
      InAppOnboardingModerator inAppOnboardingModerator) {
    return new OnboardingCheckLisViewModel(analyticsCollector, onboardingCheckListUseCase, inAppOnboardingModerator);
  }
}
