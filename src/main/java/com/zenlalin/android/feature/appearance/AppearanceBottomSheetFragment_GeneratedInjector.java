/*
 * Declares the one method through which a Hilt component injects dependencies into
 * AppearanceBottomSheetFragment.
 */
package com.zenlalin.android.feature.appearance;

public interface AppearanceBottomSheetFragment_GeneratedInjector {
  void injectAppearanceBottomSheetFragment(AppearanceBottomSheetFragment appearanceBottomSheetFragment);
}
