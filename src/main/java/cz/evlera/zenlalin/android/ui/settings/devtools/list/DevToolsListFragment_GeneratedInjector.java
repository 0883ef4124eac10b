/*
 * Declares the single method through which a DevToolsListFragment instance receives its injected
 * fields.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.list;

public interface DevToolsListFragment_GeneratedInjector {
  void injectDevToolsListFragment(DevToolsListFragment devToolsListFragment);
}
