/*
 * Declares the one method that injects dependencies into a UserDisabledFragmentSubscription
 * instance.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled;

public interface UserDisabledFragmentSubscription_GeneratedInjector {
  void injectUserDisabledFragmentSubscription(
      UserDisabledFragmentSubscription userDisabledFragmentSubscription);
}
