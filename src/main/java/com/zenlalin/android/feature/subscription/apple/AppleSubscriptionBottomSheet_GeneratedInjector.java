/*
 * Declares the method through which Hilt injects fields into an AppleSubscriptionBottomSheet.
 */
package com.zenlalin.android.feature.subscription.apple;

public interface AppleSubscriptionBottomSheet_GeneratedInjector {
  void injectAppleSubscriptionBottomSheet(
      AppleSubscriptionBottomSheet appleSubscriptionBottomSheet);
}
