/*
 * Hilt uses this entry point to inject dependencies into FacebookConnectFragment.
 */
package com.zenlalin.android.feature.facebook.connect;

public interface FacebookConnectFragment_GeneratedInjector {
  void injectFacebookConnectFragment(FacebookConnectFragment facebookConnectFragment);
}
