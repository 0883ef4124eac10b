/*
 * Fetches a remote image through Glide as a bitmap, bypassing both the disk and memory caches,
 * then saves it into the device's shared image collection through MediaStore and passes the
 * returned location to the callback as a Uri.
 */
package com.zenlalin.android.common.ui.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun Glide.download(url: String, onDownload: (imageUri: Uri) -> Unit) {
    Glide.with(context)
        .asBitmap()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The title is the current time in epoch milliseconds, so each saved image gets a
                // distinct name, and the description is left null.
                val path = MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        resource,
                        System.currentTimeMillis().toString(),
                        null
                )
                onDownload(Uri.parse(path))
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}
