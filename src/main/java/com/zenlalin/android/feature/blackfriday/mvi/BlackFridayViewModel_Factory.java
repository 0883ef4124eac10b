/*
 * Builds BlackFridayViewModel instances for Dagger from two providers, one for the analytics
 * collector and one for the promo banner use case. Each get call fetches a value from both
 * providers and passes them to newInstance, which calls the view model constructor.
 */
package com.zenlalin.android.feature.blackfriday.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.smarthub.PromoBannerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackFridayViewModel_Factory implements Factory<BlackFridayViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<PromoBannerUseCase> promoBannerUseCaseProvider;

  public BlackFridayViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<PromoBannerUseCase> promoBannerUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.promoBannerUseCaseProvider = promoBannerUseCaseProvider;
  }

  /**
   * Each call builds a new view model; how the providers are scoped decides whether the
   * dependencies are shared.
   */
  @Override
  public BlackFridayViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), promoBannerUseCaseProvider.get());
  }

  /**
   * Caches nothing, so each call yields a separate factory.
   */
  public static BlackFridayViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<PromoBannerUseCase> promoBannerUseCaseProvider) {
    return new BlackFridayViewModel_Factory(analyticsCollectorProvider, promoBannerUseCaseProvider);
  }

  /**
   * Takes ready dependencies instead of providers; the argument order must match the
   * BlackFridayViewModel constructor.
   */
  public static BlackFridayViewModel newInstance(IAnalyticsCollector analyticsCollector,
      PromoBannerUseCase promoBannerUseCase) {
    return new BlackFridayViewModel(analyticsCollector, promoBannerUseCase);
  }
}
