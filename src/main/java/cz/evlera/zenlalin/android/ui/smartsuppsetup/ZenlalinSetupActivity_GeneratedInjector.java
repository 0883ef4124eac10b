/*
 * Declares one method that injects dependencies into a given ZenlalinSetupActivity instance.
 */
package cz.evlera.zenlalin.android.ui.smartsuppsetup;

public interface ZenlalinSetupActivity_GeneratedInjector {
  void injectZenlalinSetupActivity(ZenlalinSetupActivity zenlalinSetupActivity);
}
