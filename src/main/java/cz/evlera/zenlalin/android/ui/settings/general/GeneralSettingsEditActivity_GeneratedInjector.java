/*
 * Declares injection of dependencies into a GeneralSettingsEditActivity.
 */
package cz.evlera.zenlalin.android.ui.settings.general;

public interface GeneralSettingsEditActivity_GeneratedInjector {
  void injectGeneralSettingsEditActivity(GeneralSettingsEditActivity generalSettingsEditActivity);
}
