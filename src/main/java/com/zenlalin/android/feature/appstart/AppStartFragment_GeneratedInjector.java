/*
 * Declares the one method through which a Hilt component injects dependencies into
 * AppStartFragment.
 */
package com.zenlalin.android.feature.appstart;

public interface AppStartFragment_GeneratedInjector {
  void injectAppStartFragment(AppStartFragment appStartFragment);
}
