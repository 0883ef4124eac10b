/*
 * Declares the one method through which the DI component injects ShortcutAddEditFragment.
 */
package com.zenlalin.android.feature.shortcuts.edit;

public interface ShortcutAddEditFragment_GeneratedInjector {
  void injectShortcutAddEditFragment(ShortcutAddEditFragment shortcutAddEditFragment);
}
