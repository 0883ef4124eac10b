/*
 * Declares the hook through which Hilt injects dependencies into a given
 * SubscriptionUpsellBottomSheet instance.
 */
package com.zenlalin.android.feature.subscription.upsell;

public interface SubscriptionUpsellBottomSheet_GeneratedInjector {
  void injectSubscriptionUpsellBottomSheet(SubscriptionUpsellBottomSheet subscriptionUpsellBottomSheet);
}
