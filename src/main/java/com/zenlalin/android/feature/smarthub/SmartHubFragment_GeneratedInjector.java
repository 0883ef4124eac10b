/*
 * Declares the method through which Hilt injects fields into a SmartHubFragment.
 */
package com.zenlalin.android.feature.smarthub;

public interface SmartHubFragment_GeneratedInjector {
  void injectSmartHubFragment(SmartHubFragment smartHubFragment);
}
