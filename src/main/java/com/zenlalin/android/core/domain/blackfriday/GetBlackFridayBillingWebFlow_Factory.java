/*
 * Creates GetBlackFridayBillingWebFlow objects that depend only on a
 * SubscriptionBillingUrlUseCase. get resolves the stored provider each time and forwards the
 * result to newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.zenlalin.android.core.domain.blackfriday;

import com.zenlalin.android.core.domain.subscription.SubscriptionBillingUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBlackFridayBillingWebFlow_Factory implements Factory<GetBlackFridayBillingWebFlow> {
  private final Provider<SubscriptionBillingUrlUseCase> billingUrlUseCaseProvider;

  public GetBlackFridayBillingWebFlow_Factory(
      Provider<SubscriptionBillingUrlUseCase> billingUrlUseCaseProvider) {
    this.billingUrlUseCaseProvider = billingUrlUseCaseProvider;
  }

  @Override
  public GetBlackFridayBillingWebFlow get() {
    // The billing URL use case comes from the provider at call time, not when the factory is
    // created.
    return newInstance(billingUrlUseCaseProvider.get());
  }

  public static GetBlackFridayBillingWebFlow_Factory create(
      Provider<SubscriptionBillingUrlUseCase> billingUrlUseCaseProvider) {
    return new GetBlackFridayBillingWebFlow_Factory(billingUrlUseCaseProvider);
  }

  public static GetBlackFridayBillingWebFlow newInstance(SubscriptionBillingUrlUseCase billingUrlUseCase) {
    return new GetBlackFridayBillingWebFlow(billingUrlUseCase);
  }
}
