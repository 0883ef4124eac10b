/*
 * Streams the content behind a Uri as an OkHttp request body, opening a new stream through the
 * ContentResolver each time the body is written.
 */
package com.zenlalin.android.webservice.rest.data.request.chat

import android.content.ContentResolver
import android.net.Uri

import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

class InputStreamRequestBody(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val compressedOnDevice: Boolean
) : RequestBody() {

    override fun contentType(): MediaType? =
        if (compressedOnDevice) {
            "image/jpeg".toMediaTypeOrNull()
        } else {
            (contentResolver.getType(uri) ?: "*/*").toMediaTypeOrNull()
        }

    /**
     * Returning -1 tells OkHttp the length is unknown, so no fixed Content-Length is sent.
     */
    override fun contentLength(): Long = -1

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        var inputStream: InputStream? = null
        try {
            inputStream = contentResolver.openInputStream(
                uri
            )
            val source = if (inputStream != null) {
                inputStream.source()
            } else null
            if (source != null) {
                sink.writeAll(source)
            } else {
                // A null stream turns into an IOException, so the write fails instead of sending
                // an empty body.
                throw IOException("file not found:" + uri.path)
            }

        } finally {
            // The stream is closed even when copying throws, and close errors are swallowed.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: Exception) {
                }

            }
        }

    }


}
