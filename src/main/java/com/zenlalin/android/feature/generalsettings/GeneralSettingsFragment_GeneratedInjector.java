/*
 * Declares one method that injects dependencies into a GeneralSettingsFragment.
 */
package com.zenlalin.android.feature.generalsettings;

public interface GeneralSettingsFragment_GeneratedInjector {
  void injectGeneralSettingsFragment(GeneralSettingsFragment generalSettingsFragment);
}
