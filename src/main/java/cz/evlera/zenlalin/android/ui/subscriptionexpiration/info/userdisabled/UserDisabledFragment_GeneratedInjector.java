/*
 * Declares the method Dagger calls to inject dependencies into a UserDisabledFragment.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled;

public interface UserDisabledFragment_GeneratedInjector {
  void injectUserDisabledFragment(UserDisabledFragment userDisabledFragment);
}
