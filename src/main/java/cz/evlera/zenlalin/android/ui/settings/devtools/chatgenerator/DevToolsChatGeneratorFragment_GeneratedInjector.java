/*
 * Declares the single method through which a DevToolsChatGeneratorFragment instance receives its
 * injected dependencies.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator;

public interface DevToolsChatGeneratorFragment_GeneratedInjector {
  void injectDevToolsChatGeneratorFragment(DevToolsChatGeneratorFragment devToolsChatGeneratorFragment);
}
