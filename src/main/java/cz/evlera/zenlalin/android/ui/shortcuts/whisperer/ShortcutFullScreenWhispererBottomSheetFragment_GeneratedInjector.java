/*
 * Declares the one method through which Dagger injects members into a
 * ShortcutFullScreenWhispererBottomSheetFragment.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.whisperer;

public interface ShortcutFullScreenWhispererBottomSheetFragment_GeneratedInjector {
  void injectShortcutFullScreenWhispererBottomSheetFragment(
      ShortcutFullScreenWhispererBottomSheetFragment shortcutFullScreenWhispererBottomSheetFragment);
}
