/*
 * Lets the component fill the injected members of a DevToolAnalyticsFragment.
 */
package com.zenlalin.android.feature.devtools.analytics;

public interface DevToolAnalyticsFragment_GeneratedInjector {
  void injectDevToolAnalyticsFragment(DevToolAnalyticsFragment devToolAnalyticsFragment);
}
