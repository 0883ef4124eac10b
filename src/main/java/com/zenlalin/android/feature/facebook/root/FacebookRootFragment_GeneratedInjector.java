/*
 * Hilt uses this entry point to inject dependencies into FacebookRootFragment.
 */
package com.zenlalin.android.feature.facebook.root;

public interface FacebookRootFragment_GeneratedInjector {
  void injectFacebookRootFragment(FacebookRootFragment facebookRootFragment);
}
