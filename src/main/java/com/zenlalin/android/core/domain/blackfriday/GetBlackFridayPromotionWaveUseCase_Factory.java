/*
 * Supplies GetBlackFridayPromotionWaveUseCase instances built around an AppConfigUseCase. get
 * pulls that use case from the stored provider on each call and passes it to newInstance, which
 * calls the constructor. create returns a new factory for a given provider.
 */
package com.zenlalin.android.core.domain.blackfriday;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBlackFridayPromotionWaveUseCase_Factory implements Factory<GetBlackFridayPromotionWaveUseCase> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public GetBlackFridayPromotionWaveUseCase_Factory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public GetBlackFridayPromotionWaveUseCase get() {
    // No instance is kept, so each call yields a new use case.
    return newInstance(appConfigUseCaseProvider.get());
  }

  public static GetBlackFridayPromotionWaveUseCase_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new GetBlackFridayPromotionWaveUseCase_Factory(appConfigUseCaseProvider);
  }

  public static GetBlackFridayPromotionWaveUseCase newInstance(AppConfigUseCase appConfigUseCase) {
    return new GetBlackFridayPromotionWaveUseCase(appConfigUseCase);
  }
}
