/*
 * Declares injection of dependencies into a TimeZoneSearchActivity.
 */
package cz.evlera.zenlalin.android.ui.settings.general.timezone;

public interface TimeZoneSearchActivity_GeneratedInjector {
  void injectTimeZoneSearchActivity(TimeZoneSearchActivity timeZoneSearchActivity);
}
