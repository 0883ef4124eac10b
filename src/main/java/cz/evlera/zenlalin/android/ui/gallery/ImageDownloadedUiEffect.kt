/*
 * UI effect signalling that an image was saved, carrying the triggering event.
 */
package cz.evlera.zenlalin.android.ui.gallery

import cz.evlera.zenlalin.android.data.common.UiEffect

class ImageDownloadedUiEffect(val event: GalleryViewEvent) : UiEffect()
