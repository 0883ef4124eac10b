/*
 * Converts an image content URI or a Bitmap into a Base64 string of its PNG encoding. The Uri
 * version decodes the image with ImageDecoder on API 28 and above and with MediaStore below that,
 * then passes the bitmap to the Bitmap version.
 */
package com.zenlalin.android.core.util.extensions

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import java.io.ByteArrayOutputStream

fun Uri?.toBase64(context: Context): String? {

    if (this == null) {
        return null
    }

    val contentResolver: ContentResolver = context.contentResolver
    // Any decoding failure, such as an unreadable or missing image, is swallowed, and the method
    // falls through to return null.
    try {

        val bitmap: Bitmap?
        if (Build.VERSION.SDK_INT >= 28) {
            val source = ImageDecoder.createSource(contentResolver, this)
            bitmap = ImageDecoder.decodeBitmap(source)
        } else {
            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, this)
        }

        if (bitmap != null) {
            return bitmap.toBase64()
        }
    } catch (e: Exception) {
        // ignored
    }

    return null
}

fun Bitmap?.toBase64(): String? {
    val bao = ByteArrayOutputStream()
    // A null receiver writes nothing, so the result is the Base64 of an empty array rather than
    // null.
    this?.compress(Bitmap.CompressFormat.PNG, 100, bao)
    val byteArray = bao.toByteArray()
    // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
    return Base64.encodeToString(byteArray, 0)
}
