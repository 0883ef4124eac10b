/*
 * Declares the hook through which Hilt injects dependencies into a given BillingWebActivity
 * instance.
 */
package com.zenlalin.android.feature.subscription.billingweb;

public interface BillingWebActivity_GeneratedInjector {
  void injectBillingWebActivity(BillingWebActivity billingWebActivity);
}
