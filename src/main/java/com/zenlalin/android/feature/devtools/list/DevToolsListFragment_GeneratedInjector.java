/*
 * Lets the component fill the injected members of a DevToolsListFragment.
 */
package com.zenlalin.android.feature.devtools.list;

public interface DevToolsListFragment_GeneratedInjector {
  void injectDevToolsListFragment(DevToolsListFragment devToolsListFragment);
}
