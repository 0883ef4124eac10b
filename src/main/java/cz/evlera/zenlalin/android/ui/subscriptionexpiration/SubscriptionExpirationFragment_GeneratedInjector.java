/*
 * Declares one method that injects dependencies into a given SubscriptionExpirationFragment
 * instance.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration;

public interface SubscriptionExpirationFragment_GeneratedInjector {
  void injectSubscriptionExpirationFragment(
      SubscriptionExpirationFragment subscriptionExpirationFragment);
}
