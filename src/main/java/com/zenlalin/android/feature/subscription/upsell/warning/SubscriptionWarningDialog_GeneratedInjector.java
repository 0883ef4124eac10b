/*
 * One method through which a component injects dependencies into a SubscriptionWarningDialog.
 */
package com.zenlalin.android.feature.subscription.upsell.warning;

public interface SubscriptionWarningDialog_GeneratedInjector {
  void injectSubscriptionWarningDialog(SubscriptionWarningDialog subscriptionWarningDialog);
}
