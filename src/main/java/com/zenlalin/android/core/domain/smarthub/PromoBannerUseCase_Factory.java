/*
 * Builds PromoBannerUseCase for injection from three dependencies: FastStorage, AppConfigUseCase
 * and LoyaltyDiscountUseCase. Providers are stored at construction and only resolved inside get,
 * which forwards the values to newInstance and so to the use case constructor.
 */
package com.zenlalin.android.core.domain.smarthub;

import com.zenlalin.android.core.domain.subscription.discount.LoyaltyDiscountUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoBannerUseCase_Factory implements Factory<PromoBannerUseCase> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<LoyaltyDiscountUseCase> loyaltyDiscountUseCaseProvider;

  public PromoBannerUseCase_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<LoyaltyDiscountUseCase> loyaltyDiscountUseCaseProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.loyaltyDiscountUseCaseProvider = loyaltyDiscountUseCaseProvider;
  }

  @Override
  public PromoBannerUseCase get() {
    // Reads storage, then app config, then loyalty discount, in constructor order; every call
    // builds a fresh PromoBannerUseCase, and a provider that throws while resolving stops the call
    // before construction.
    return newInstance(fastStorageProvider.get(), appConfigUseCaseProvider.get(), loyaltyDiscountUseCaseProvider.get());
  }

  public static PromoBannerUseCase_Factory create(
      Provider<FastStorage> fastStorageProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<LoyaltyDiscountUseCase> loyaltyDiscountUseCaseProvider) {
    return new PromoBannerUseCase_Factory(fastStorageProvider, appConfigUseCaseProvider, loyaltyDiscountUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all three dependencies.
   */
  public static PromoBannerUseCase newInstance(FastStorage storage, AppConfigUseCase acuc,
      LoyaltyDiscountUseCase lduc) {
    return new PromoBannerUseCase(storage, acuc, lduc);
  }
}
