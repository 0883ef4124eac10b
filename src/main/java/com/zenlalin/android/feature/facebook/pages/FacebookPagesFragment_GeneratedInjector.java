/*
 * Hilt uses this entry point to inject dependencies into FacebookPagesFragment.
 */
package com.zenlalin.android.feature.facebook.pages;

public interface FacebookPagesFragment_GeneratedInjector {
  void injectFacebookPagesFragment(FacebookPagesFragment facebookPagesFragment);
}
