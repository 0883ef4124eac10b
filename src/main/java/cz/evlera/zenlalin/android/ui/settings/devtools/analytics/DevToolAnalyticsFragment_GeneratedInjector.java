/*
 * Declares one injection method for a DevToolAnalyticsFragment instance.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.analytics;

public interface DevToolAnalyticsFragment_GeneratedInjector {
  void injectDevToolAnalyticsFragment(DevToolAnalyticsFragment devToolAnalyticsFragment);
}
