/*
 * Reads images through the content resolver to downscale them, rotate them by EXIF orientation and
 * re-encode them as JPEG into a temp file; it also reports image dimensions and file sizes.
 * resizeAndCompressToJpeg opens the source three times: for bounds, for orientation and for the
 * sampled decode. It then writes the result to a Uri from getTempFileUri. calculateInSampleSize
 * and rotateBitmap serve only that method.
 */
package com.zenlalin.android.core.domain.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns

import androidx.exifinterface.media.ExifInterface

import com.zenlalin.android.common.ui.extension.getTempFileUri
import com.zenlalin.android.core.data.exception.LocalFileError

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import timber.log.Timber

class ImageCompressor constructor(@ApplicationContext private val context: Context) {

    data class Dimensions(val width: Int, val height: Int)

    /**
     * A missing temp Uri or output stream, a null decoded bitmap, or any exception while writing
     * all end in LocalFileError; compression is the JPEG quality handed to Bitmap.compress.
     */
    fun resizeAndCompressToJpeg(
        uri: Uri,
        maxWidth: Int,
        maxHeight: Int,
        compression: Int
    ): Uri {
        val options = BitmapFactory.Options()
        /**
         * A bounds-only decode fills outWidth and outHeight without allocating pixels, which
         * calculateInSampleSize then reads.
         */
        options.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri).use { stream ->
            BitmapFactory.decodeStream(stream, null, options)
        }

        /**
         * Yields the degrees to rotate and whether that rotation swaps width and height; a null
         * stream or any other orientation means no rotation.
         */
        val orientationResult = context.contentResolver.openInputStream(uri).use { stream ->
            if (stream != null) {
                val exif = ExifInterface(stream)
                when (exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90 to true
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180 to false
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270 to true
                    else -> 0 to false
                }
            } else 0 to false
        }

        /**
         * For 90 or 270 degrees the limits are swapped, because the stored image is measured
         * before rotation. For example, limits of 800x600 on such a photo cap the stored width at
         * 600 and the height at 800.
         */
        options.inSampleSize =
            calculateInSampleSize(
                options,
                if (orientationResult.second) maxHeight else maxWidth,
                if (orientationResult.second.not()) maxHeight else maxWidth
            )
        options.inJustDecodeBounds = false

        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        var bitmap = context.contentResolver.openInputStream(uri).use { stream ->
            BitmapFactory.decodeStream(stream, null, options)
        }

        /**
         * Rotation runs after the downsampled decode, so the rotated copy is built from the
         * smaller bitmap.
         */
        if (orientationResult.first > 0 && bitmap != null) {
            bitmap = rotateBitmap(bitmap, orientationResult.first.toFloat())
        }

        val photoPath = context.getTempFileUri() ?: throw LocalFileError
        val os = context.contentResolver.openOutputStream(photoPath) ?: throw LocalFileError
        try {
            os.use {
                bitmap?.let { bit ->
                    bit.compress(
                        Bitmap.CompressFormat.JPEG,
                        compression,
                        os
                    )
                } ?: throw LocalFileError

                os.flush()
            }
        } catch (e: Exception) {
            Timber.e(e)
            throw LocalFileError
        }

        return photoPath
    }

    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source,
            0,
            0,
            source.width,
            source.height,
            matrix,
            true
        )
    }

    /**
     * Returns a power of two. For 4000x3000 with 1024x1024 limits, 1 fails (3000 too high), 2
     * fails (1500), and 4 gives 1000x750, so the result is 4.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var sampleSize = 1

        Timber.d("original height: $height, original width: $width")

        // doubles the sample size while the sampled image still has either height or width
        // bigger than the target size
        while (height / sampleSize > reqHeight ||
            width / sampleSize > reqWidth
        ) {
            sampleSize *= 2
        }

        Timber.d("target sample size: $sampleSize")
        return sampleSize
    }

    /**
     * The decode runs only when the Single is subscribed, on whatever scheduler the caller
     * chooses.
     */
    fun getImageSize(uri: Uri): Single<Dimensions> {
        return Single.fromCallable {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            context.contentResolver.openInputStream(uri).use { stream ->
                BitmapFactory.decodeStream(stream, null, options)
            }

            Dimensions(options.outWidth, options.outHeight)
        }
    }

    /**
     * Returns 0 both when the resolver gives no cursor and when reading the size throws, so 0
     * cannot tell an empty file from an unknown size.
     */
    fun getFileSize(uri: Uri): Long {
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)
        return if (returnCursor != null) {
            returnCursor.use { cursor ->
                try {
                    val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                    cursor.moveToFirst()
                    val size: Long = cursor.getLong(sizeIndex)
                    cursor.close()
                    size
                } catch (e: Exception) {
                    Timber.e(e)
                    0L
                }
            }
        } else {
            // no cursor, size unknown
            0L
        }
    }
}
