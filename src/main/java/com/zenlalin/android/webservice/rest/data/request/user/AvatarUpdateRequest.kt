/*
 * Wraps a profile picture for upload as a PNG data URI string, which the secondary constructor
 * builds from a bitmap.
 */
package com.zenlalin.android.webservice.rest.data.request.user

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Model for setting new profile avatar picture.
 */
data class AvatarUpdateRequest(val avatar: String?) {

    /**
     * A null bitmap gives an empty string, so this path never yields a null avatar.
     */
    constructor(bitmap: Bitmap?) : this(bitmap?.let { parseForServer(it) } ?: "")

    companion object {

        private const val SERVER_BITMAP_PREFIX = "data:image/png;base64,"

        private fun parseForServer(bitmap: Bitmap): String {
            val byteArray = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArray)

            val encodedAvatar = Base64.encodeToString(byteArray.toByteArray(), Base64.DEFAULT)

            // The prefix is added only when it is missing, so it never appears twice.
            return if (encodedAvatar.startsWith(SERVER_BITMAP_PREFIX)) {
                encodedAvatar
            } else {
                SERVER_BITMAP_PREFIX + encodedAvatar
            }
        }
    }
}
