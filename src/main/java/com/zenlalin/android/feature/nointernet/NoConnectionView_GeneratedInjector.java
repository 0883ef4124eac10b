/*
 * Entry point through which a component injects a NoConnectionView's members.
 */
package com.zenlalin.android.feature.nointernet;

public interface NoConnectionView_GeneratedInjector {
  void injectNoConnectionView(NoConnectionView view);
}
