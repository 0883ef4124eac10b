/*
 * Lets the Dagger component inject dependencies into a UsageUpsellBottomSheet instance.
 */
package com.zenlalin.android.feature.subscription.usage;

public interface UsageUpsellBottomSheet_GeneratedInjector {
  void injectUsageUpsellBottomSheet(
      UsageUpsellBottomSheet usageUpsellBottomSheet);
}
