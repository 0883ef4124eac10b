/*
 * Declares one injection method for a DevToolsMainActivity instance.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools;

public interface DevToolsMainActivity_GeneratedInjector {
  void injectDevToolsMainActivity(DevToolsMainActivity devToolsMainActivity);
}
