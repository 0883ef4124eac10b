/*
 * Lets the Hilt component inject dependencies into a ShortcutListActivity instance.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.list;

public interface ShortcutListActivity_GeneratedInjector {
  void injectShortcutListActivity(ShortcutListActivity unsafeCastInput0);
}
