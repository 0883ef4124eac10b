/*
 * Declares the one hook a Hilt component implements to inject a SettingsRootFragment.
 */
package com.zenlalin.android.feature.settings;

public interface SettingsRootFragment_GeneratedInjector {
  void injectSettingsRootFragment(SettingsRootFragment settingsRootFragment);
}
