/*
 * Streams a content Uri's bytes as an OkHttp request body, and opens the ContentResolver stream
 * only when writeTo is called. The media type comes from the compression flag or the resolver, and
 * the length is reported as unknown.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.chat

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Source
import okio.source

class InputStreamRequestBody(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val compressedOnDevice: Boolean,
) : RequestBody() {

    override fun contentType(): MediaType? {
        val mediaTypeString = if (compressedOnDevice) {
            // If the image has been compressed on-device, it is JPEG.
            "image/jpeg"
        } else {
            // Otherwise, query the mime type from the ContentResolver.
            contentResolver.getType(uri) ?: "*/*"
        }
        // Returns null if the string is not a valid media type.
        return mediaTypeString.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        var source: Source? = null
        var stream: InputStream? = null
        try {
            stream = contentResolver.openInputStream(uri)
            if (stream != null) source = stream.source()
            // A null stream from openInputStream leaves source null, so this throws instead of
            // writing an empty body.
            if (source == null) throw IOException("file not found:" + uri.path)
            sink.writeAll(source)
        } finally {
            // Close the stream quietly
            try {
                // Close failures are swallowed, so they never replace an exception thrown while
                // writing.
                stream?.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A length of -1 tells OkHttp the size is unknown, so no fixed Content-Length is sent.
     */
    override fun contentLength(): Long = -1
}
