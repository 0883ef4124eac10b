/*
 * Lets the component fill the injected members of a DevToolsChatGeneratorFragment instance.
 */
package com.zenlalin.android.feature.devtools.chatgenerator;

public interface DevToolsChatGeneratorFragment_GeneratedInjector {
  void injectDevToolsChatGeneratorFragment(DevToolsChatGeneratorFragment devToolsChatGeneratorFragment);
}
