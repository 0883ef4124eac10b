/*
 * Declares the one injection method that supplies ShortcutWhispererFragment's dependencies.
 */
package com.zenlalin.android.feature.chat.shortcut;

public interface ShortcutWhispererFragment_GeneratedInjector {
  void injectShortcutWhispererFragment(
      ShortcutWhispererFragment shortcutWhispererFragment);
}
