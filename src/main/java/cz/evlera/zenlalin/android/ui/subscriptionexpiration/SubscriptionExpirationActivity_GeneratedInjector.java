/*
 * Declares one method that injects dependencies into a given SubscriptionExpirationActivity
 * instance.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration;

public interface SubscriptionExpirationActivity_GeneratedInjector {
  void injectSubscriptionExpirationActivity(
      SubscriptionExpirationActivity subscriptionExpirationActivity);
}
