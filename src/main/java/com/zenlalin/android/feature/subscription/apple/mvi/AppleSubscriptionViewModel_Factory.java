/*
 * Creates AppleSubscriptionViewModel instances for Dagger from two providers: an analytics
 * collector and an Apple subscription use case. Every get resolves both providers in order and
 * hands the values to newInstance, so each call returns a new view model.
 */
package com.zenlalin.android.feature.subscription.apple.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.subscription.apple.AppleSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppleSubscriptionViewModel_Factory implements Factory<AppleSubscriptionViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AppleSubscriptionUseCase> appleSubscriptionUseCaseProvider;

  public AppleSubscriptionViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppleSubscriptionUseCase> appleSubscriptionUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appleSubscriptionUseCaseProvider = appleSubscriptionUseCaseProvider;
  }

  @Override
  public AppleSubscriptionViewModel get() {
    // The analytics provider is called before the use case provider. If the first one throws, the
    // second is never asked.
    return newInstance(analyticsCollectorProvider.get(), appleSubscriptionUseCaseProvider.get());
  }

  public static AppleSubscriptionViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppleSubscriptionUseCase> appleSubscriptionUseCaseProvider) {
    return new AppleSubscriptionViewModel_Factory(analyticsCollectorProvider, appleSubscriptionUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved. The argument order must match the
   * view model constructor's parameter order.
   */
  public static AppleSubscriptionViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AppleSubscriptionUseCase appleSubscriptionUseCase) {
    return new AppleSubscriptionViewModel(analyticsCollector, appleSubscriptionUseCase);
  }
}
