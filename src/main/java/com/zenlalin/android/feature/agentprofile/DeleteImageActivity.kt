/*
 * Builds one chooser intent offering a gallery pick, an optional camera capture and an optional
 * delete entry. DeleteImageActivity serves as the delete entry and answers at once with a removal
 * result.
 */
package com.zenlalin.android.feature.agentprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.zenlalin.android.common.ui.extension.addIntentsToList

/**
 * The last intent added becomes the chooser's main target, and the rest go in
 * EXTRA_INITIAL_INTENTS. With a camera uri and delete enabled, delete is the target and gallery
 * plus camera are the initial intents.
 */
fun Context.getPickImageIntent(cameraFileUri: Uri?, withDelete: Boolean): Intent? {
    var intents = mutableListOf<Intent>()
    intents = addIntentsToList(
        context = this, list = intents,
        intent = Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    )
    cameraFileUri?.let {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra("return-data", true)
        // EXTRA_OUTPUT makes the camera write the photo to cameraFileUri, and the flag grants read
        // access to that uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intents = addIntentsToList(this, intents, intent)
    }

    // add the delete image option
    if (withDelete) intents = addIntentsToList(this, intents, DeleteImageActivity.newChooserIntent())

    if (intents.size > 0) {

        val chooserIntent: Intent = Intent.createChooser(
            intents.removeAt(intents.size - 1), null)
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            intents.toTypedArray()
        )
        return chooserIntent
    }

    // Reached only when no intent was added, so this always returns null.
    return intents.firstOrNull()
}

/**
 * The "remove" entry of the image chooser: it returns at once with the "remove.image" extra set,
 * which the caller reads as a request to clear the image.
 */
class DeleteImageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtra("remove.image", true))
        finish()
    }

    companion object {
        private const val ACTION_DELETE_IMAGE = "com.zenlalin.android.action.DELETE_IMAGE"

        fun newChooserIntent() = Intent(ACTION_DELETE_IMAGE)
    }
}
