/*
 * Declares one method that injects dependencies into a given MainActivity.
 */
package cz.evlera.zenlalin.android.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
