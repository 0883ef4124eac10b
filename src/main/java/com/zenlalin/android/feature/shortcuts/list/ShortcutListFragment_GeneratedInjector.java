/*
 * Declares the one method through which the DI component injects ShortcutListFragment.
 */
package com.zenlalin.android.feature.shortcuts.list;

public interface ShortcutListFragment_GeneratedInjector {
  void injectShortcutListFragment(ShortcutListFragment shortcutListFragment);
}
