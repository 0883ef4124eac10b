/*
 * ViewModelStatus variant that carries a GalleryViewEvent for observers to handle.
 */
package cz.evlera.zenlalin.android.ui.gallery

import cz.evlera.zenlalin.android.data.common.ViewModelStatus
import com.zenlalin.android.feature.gallery.GalleryViewEvent

class ImageDownloaded(
    val event: GalleryViewEvent
) : ViewModelStatus()
