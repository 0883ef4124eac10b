/*
 * Declares the injection entry point that supplies a TagSelectBottomSheetFragment's dependencies.
 */
package com.zenlalin.android.feature.tag.select;

public interface TagSelectBottomSheetFragment_GeneratedInjector {
  void injectTagSelectBottomSheetFragment(TagSelectBottomSheetFragment tagSelectBottomSheetFragment);
}
