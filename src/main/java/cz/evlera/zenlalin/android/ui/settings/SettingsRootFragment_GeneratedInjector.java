/*
 * Declares the method Hilt calls to inject SettingsRootFragment's dependencies.
 */
package cz.evlera.zenlalin.android.ui.settings;

public interface SettingsRootFragment_GeneratedInjector {
  void injectSettingsRootFragment(SettingsRootFragment settingsRootFragment);
}
