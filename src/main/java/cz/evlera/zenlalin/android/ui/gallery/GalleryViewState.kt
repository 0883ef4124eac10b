/*
 * Immutable snapshot of the gallery item. downloadUri starts null and is filled through copy after
 * a download.
 */
package cz.evlera.zenlalin.android.ui.gallery

import android.net.Uri
import cz.evlera.zenlalin.android.data.chat.FileInfoWrapper

data class GalleryViewState(
        val title: String?,
        val subtitle: String?,
        val photoUrl: String?,
        val fileInfoWrapper: FileInfoWrapper?,
        val type: GalleryType,
        val downloadUri: Uri? = null
)
