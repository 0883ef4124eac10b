/*
 * Declares the method a component implements to inject a SubscriptionOverviewFragment.
 */
package com.zenlalin.android.feature.agentprofile.overview;

public interface SubscriptionOverviewFragment_GeneratedInjector {
  void injectSubscriptionOverviewFragment(SubscriptionOverviewFragment subscriptionOverviewFragment);
}
