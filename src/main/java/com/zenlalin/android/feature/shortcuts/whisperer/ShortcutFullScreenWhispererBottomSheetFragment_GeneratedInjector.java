/*
 * Declares the one method through which the DI component injects
 * ShortcutFullScreenWhispererBottomSheetFragment, the bottom sheet fragment of this feature.
 */
package com.zenlalin.android.feature.shortcuts.whisperer;

public interface ShortcutFullScreenWhispererBottomSheetFragment_GeneratedInjector {
  void injectShortcutFullScreenWhispererBottomSheetFragment(
      ShortcutFullScreenWhispererBottomSheetFragment shortcutFullScreenWhispererBottomSheetFragment);
}
