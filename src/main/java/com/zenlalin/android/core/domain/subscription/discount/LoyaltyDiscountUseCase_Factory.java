/*
 * Builds LoyaltyDiscountUseCase objects for Dagger from an app-config provider and a
 * SubscriptionBillingUrlUseCase provider. Construction only keeps the providers. get() resolves
 * both, config first, and hands them to newInstance(), which calls the use case constructor to
 * make a new instance on every call.
 */
package com.zenlalin.android.core.domain.subscription.discount;

import com.zenlalin.android.core.domain.subscription.SubscriptionBillingUrlUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyDiscountUseCase_Factory implements Factory<LoyaltyDiscountUseCase> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  /**
   * Resolved on every get(), so each loyalty use case receives whatever billing-URL instance this
   * provider yields at that moment.
   */
  private final Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider;

  public LoyaltyDiscountUseCase_Factory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.subscriptionBillingUrlUseCaseProvider = subscriptionBillingUrlUseCaseProvider;
  }

  @Override
  public LoyaltyDiscountUseCase get() {
    return newInstance(appConfigUseCaseProvider.get(), subscriptionBillingUrlUseCaseProvider.get());
  }

  public static LoyaltyDiscountUseCase_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider) {
    return new LoyaltyDiscountUseCase_Factory(appConfigUseCaseProvider, subscriptionBillingUrlUseCaseProvider);
  }

  /**
   * Parameter order follows the use case constructor: config first, then billing URL.
   */
  public static LoyaltyDiscountUseCase newInstance(AppConfigUseCase appConfigUseCase,
      SubscriptionBillingUrlUseCase subscriptionBillingUrlUseCase) {
    return new LoyaltyDiscountUseCase(appConfigUseCase, subscriptionBillingUrlUseCase);
  }
}
