/*
 * Holds an avatar as a PNG data-URI string; the Bitmap constructor compresses and Base64-encodes
 * the image through parseForServer.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.user

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

data class AvatarUpdateRequest(
        val avatar: String?
) {
    constructor(bitmap: Bitmap?) : this(
            when (bitmap) {
                // A missing bitmap gives an empty string rather than null.
                null -> ""
                else -> parseForServer(bitmap)
            }
    )

    companion object {
        private fun parseForServer(bitmap: Bitmap): String {
            val outputStream = ByteArrayOutputStream()
            // A quality of 100 is the value passed here; PNG compression is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            val base64Data: String = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)

            val jsPrefix = "data:image/png;base64,"
            // Adds the data-URI prefix unless the encoded text already starts with it.
            return when (base64Data.startsWith(jsPrefix)) {
                true -> base64Data
                false -> jsPrefix + base64Data
            }
        }
    }
}
