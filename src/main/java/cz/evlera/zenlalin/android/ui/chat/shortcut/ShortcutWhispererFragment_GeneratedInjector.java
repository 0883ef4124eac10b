/*
 * Declares the hook through which the injection component fills a ShortcutWhispererFragment's
 * members.
 */
package cz.evlera.zenlalin.android.ui.chat.shortcut;

public interface ShortcutWhispererFragment_GeneratedInjector {
  void injectShortcutWhispererFragment(ShortcutWhispererFragment shortcutWhispererFragment);
}
