/*
 * Declares the method through which Dagger injects members into SmartHubFragment.
 */
package cz.evlera.zenlalin.android.ui.smarthub;

public interface SmartHubFragment_GeneratedInjector {
  void injectSmartHubFragment(SmartHubFragment smartHubFragment);
}
