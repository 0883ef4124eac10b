/*
 * Lets the Hilt component inject dependencies into a ShortcutAddEditActivity instance.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.edit;

public interface ShortcutAddEditActivity_GeneratedInjector {
  void injectShortcutAddEditActivity(ShortcutAddEditActivity unsafeCastInput0);
}
