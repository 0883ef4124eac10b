/*
 * Marks a gallery event as a UI effect reporting a downloaded file.
 */
package cz.evlera.zenlalin.android.ui.gallery

import cz.evlera.zenlalin.android.data.common.UiEffect

class FileDownloadedUiEffect(val event: GalleryViewEvent) : UiEffect()
