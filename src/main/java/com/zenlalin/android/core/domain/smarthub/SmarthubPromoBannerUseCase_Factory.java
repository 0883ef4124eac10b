/*
 * Builds SmarthubPromoBannerUseCase objects for Dagger from a FeatureFlagsContainer, a
 * GetBlackFridayPromotionWaveUseCase and a FastStorage. Each get() resolves the three providers in
 * that order and hands the values to newInstance, which calls the constructor directly. The
 * factory never reuses an instance.
 */
package com.zenlalin.android.core.domain.smarthub;

import com.zenlalin.android.core.domain.blackfriday.GetBlackFridayPromotionWaveUseCase;
import com.zenlalin.android.core.domain.user.FeatureFlagsContainer;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmarthubPromoBannerUseCase_Factory implements Factory<SmarthubPromoBannerUseCase> {
  private final Provider<FeatureFlagsContainer> featureFlagsContainerProvider;

  /**
   * Provider for the promotion-wave use case; it is resolved only inside get(), second of the
   * three.
   */
  private final Provider<GetBlackFridayPromotionWaveUseCase> getBlackFridayPromotionWaveUseCaseProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public SmarthubPromoBannerUseCase_Factory(
      Provider<FeatureFlagsContainer> featureFlagsContainerProvider,
      Provider<GetBlackFridayPromotionWaveUseCase> getBlackFridayPromotionWaveUseCaseProvider,
      Provider<FastStorage> fastStorageProvider) {
    this.featureFlagsContainerProvider = featureFlagsContainerProvider;
    this.getBlackFridayPromotionWaveUseCaseProvider = getBlackFridayPromotionWaveUseCaseProvider;
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public SmarthubPromoBannerUseCase get() {
    // Every call asks each provider again, so any change in what a provider supplies shows up in
    // the next use case built.
    return newInstance(featureFlagsContainerProvider.get(), getBlackFridayPromotionWaveUseCaseProvider.get(), fastStorageProvider.get());
  }

  public static SmarthubPromoBannerUseCase_Factory create(
      Provider<FeatureFlagsContainer> featureFlagsContainerProvider,
      Provider<GetBlackFridayPromotionWaveUseCase> getBlackFridayPromotionWaveUseCaseProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new SmarthubPromoBannerUseCase_Factory(featureFlagsContainerProvider, getBlackFridayPromotionWaveUseCaseProvider, fastStorageProvider);
  }

  /**
   * Lets a caller that already holds the three collaborators build the use case without any
   * providers.
   */
  public static SmarthubPromoBannerUseCase newInstance(FeatureFlagsContainer container,
      GetBlackFridayPromotionWaveUseCase gbfpwuc, FastStorage storage) {
    return new SmarthubPromoBannerUseCase(container, gbfpwuc, storage);
  }
}
