/*
 * Declares one method receiving a GalleryBottomSheetFragment for dependency injection.
 */
package cz.evlera.zenlalin.android.ui.gallery;

public interface GalleryBottomSheetFragment_GeneratedInjector {
  void injectGalleryBottomSheetFragment(GalleryBottomSheetFragment galleryBottomSheetFragment);
}
