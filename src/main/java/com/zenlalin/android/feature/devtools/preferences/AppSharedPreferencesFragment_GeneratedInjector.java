/*
 * Declares one method that takes a AppSharedPreferencesFragment and injects its dependencies into
 * it.
 */
package com.zenlalin.android.feature.devtools.preferences;

public interface AppSharedPreferencesFragment_GeneratedInjector {
  void injectAppSharedPreferencesFragment(
      AppSharedPreferencesFragment appSharedPreferencesFragment);
}
