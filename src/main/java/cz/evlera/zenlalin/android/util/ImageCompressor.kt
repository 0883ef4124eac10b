/*
 * Produces a downscaled, upright JPEG copy of an image behind a content URI, and also reports an
 * image's pixel size or byte size. resizeAndCompressToJpeg opens the source three times: once to
 * read bounds only, once to read the EXIF orientation, and once to decode pixels. It needs fresh
 * streams because each pass consumes its stream. The bounds and orientation choose a power-of-two
 * sample size, then the decoded bitmap is rotated if needed and written to a temp URI.
 */
package cz.evlera.zenlalin.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import androidx.exifinterface.media.ExifInterface
import cz.evlera.zenlalin.android.data.exception.LocalFileError
import cz.evlera.zenlalin.android.util.extensions.getTempFileUri
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import timber.log.Timber
import java.io.FileNotFoundException

class ImageCompressor(@ApplicationContext private val context: Context) {

	data class Dimensions (val width: Int, val height: Int)

	/**
	 * Runs nothing until subscribed. Bounds-only decoding fills outWidth and outHeight without
	 * allocating pixels; BitmapFactory leaves them at -1 if decoding fails.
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
	 * Throws LocalFileError when decoding, temp file creation or writing fails.
	 */
	@Throws(FileNotFoundException::class)
	fun resizeAndCompressToJpeg(uri: Uri, maxWidth: Int, maxHeight: Int, compression: Int): Uri {
		val options = BitmapFactory.Options()
		options.inJustDecodeBounds = true

		// This first pass only fills outWidth and outHeight, which calculateInSampleSize later
		// reads.
		context.contentResolver.openInputStream(uri).use {
			BitmapFactory.decodeStream(it, null, options)
		}

		return context.contentResolver.openInputStream(uri).use {
			var orientation = 0
			var swapDimension = false
			// Below API N no EXIF is read, so orientation stays 0 and the bitmap is never rotated.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				if (it != null) {
					val ei = ExifInterface(it)
					when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
						// A 90 or 270 degree image is stored sideways. The bounds are swapped so
						// that after rotation the result fits maxWidth by maxHeight.
						ExifInterface.ORIENTATION_ROTATE_90 -> {
							orientation = 90
							swapDimension = true
						}
						ExifInterface.ORIENTATION_ROTATE_180 -> orientation = 180
						ExifInterface.ORIENTATION_ROTATE_270 -> {
							orientation = 270
							swapDimension = true
						}
					}
				}
			}

			options.inSampleSize = calculateInSampleSize(
					options,
					if (swapDimension) maxHeight else maxWidth,
					if (!swapDimension) maxHeight else maxWidth)
			options.inJustDecodeBounds = false
			options.inPreferredConfig = Bitmap.Config.ARGB_8888
			// The EXIF read consumed the previous stream, so a new one is opened. A failed decode
			// throws LocalFileError.
			var bitmap = context.contentResolver.openInputStream(uri).use {stream ->
				BitmapFactory.decodeStream(stream, null, options)
			} ?: throw LocalFileError()
			if (orientation > 0 && bitmap != null) {
				bitmap = rotateBitmap(bitmap, orientation.toFloat())
			}

			// A missing temp URI or output stream is reported as LocalFileError, the same as a
			// write failure.
			val resultUri = context.getTempFileUri() ?: throw LocalFileError()
			val outStream = context.contentResolver.openOutputStream(resultUri) ?: throw LocalFileError()
			try {
				outStream.use { _ ->
					bitmap?.compress(Bitmap.CompressFormat.JPEG, compression, outStream)
					outStream.flush()
				}
			}
			catch (e: Exception) {
				Timber.e(e)
				throw LocalFileError()
			}
			resultUri
		}
	}

	private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
		val matrix = Matrix()
		matrix.postRotate(angle)
		return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
	}

	/**
	 * Doubles the divisor until both integer-divided sides fit. For example, 4000x3000 with a
	 * 1024x1024 limit gives 1 (4000 too wide), then 2 (2000 too wide), then 4 (1000x750 fits), so
	 * it returns 4.
	 */
	private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
		val height = options.outHeight
		val width = options.outWidth

		Timber.d("original height: $height, original width: $width")

		var inSampleSize = 1
		while (height / inSampleSize > reqHeight || width / inSampleSize > reqWidth) {
			inSampleSize *= 2
		}
		Timber.d("target sample size: $inSampleSize")
		return inSampleSize
	}

	/**
	 * Reads the SIZE column of the first row. It returns 0 when the query yields no cursor or any
	 * read throws.
	 */
	fun getFileSize(uri: Uri): Long {
		context.contentResolver.query(uri, null, null, null, null)
			?.use {
				return try {
					val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
					it.moveToFirst()
					val size = it.getLong(sizeIndex)
					it.close()
					size
				}
				catch (e: Exception) {
					Timber.e(e)
					0
				}
			}
		return 0
	}
}
