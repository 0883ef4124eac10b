/*
 * Immutable screen snapshot; downloadUri stays null until a finished download fills it through
 * copy.
 */
package com.zenlalin.android.feature.gallery

import android.net.Uri
import com.zenlalin.android.core.data.chat.FileInfoWrapper

data class GalleryViewState(
    val title: String?,
    val subtitle: String?,
    val photoUrl: String?,
    val fileInfoWrapper: FileInfoWrapper?,
    val type: GalleryType,
    val downloadUri: Uri? = null,
)
