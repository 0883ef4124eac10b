/*
 * Declares one method that injects dependencies into a GalleryBottomSheetFragment.
 */
package com.zenlalin.android.feature.gallery;

public interface GalleryBottomSheetFragment_GeneratedInjector {
  void injectGalleryBottomSheetFragment(GalleryBottomSheetFragment galleryBottomSheetFragment);
}
