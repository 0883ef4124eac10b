/*
 * Produces BlackFridayCountDownContainer objects whose only dependency is a
 * GetBlackFridayPromotionWaveUseCase. The factory keeps that provider, resolves it on each get and
 * passes the result to newInstance, which calls the container constructor. create builds a factory
 * around a given provider.
 */
package com.zenlalin.android.core.domain.blackfriday;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackFridayCountDownContainer_Factory implements Factory<BlackFridayCountDownContainer> {
  private final Provider<GetBlackFridayPromotionWaveUseCase> getBlackFridayPromotionWaveUseCaseProvider;

  public BlackFridayCountDownContainer_Factory(
      Provider<GetBlackFridayPromotionWaveUseCase> getBlackFridayPromotionWaveUseCaseProvider) {
    this.getBlackFridayPromotionWaveUseCaseProvider = getBlackFridayPromotionWaveUseCaseProvider;
  }

  @Override
  public BlackFridayCountDownContainer get() {
    // A new container is built on every call, so repeated gets give separate containers unless an
    // outer scope caches them.
    return newInstance(getBlackFridayPromotionWaveUseCaseProvider.get());
  }

  public static BlackFridayCountDownContainer_Factory create(
      Provider<GetBlackFridayPromotionWaveUseCase> getBlackFridayPromotionWaveUseCaseProvider) {
    return new BlackFridayCountDownContainer_Factory(getBlackFridayPromotionWaveUseCaseProvider);
  }

  public static BlackFridayCountDownContainer newInstance(
      GetBlackFridayPromotionWaveUseCase getBlackFridayPromotionWaveUseCase) {
    return new BlackFridayCountDownContainer(getBlackFridayPromotionWaveUseCase);
  }
}
