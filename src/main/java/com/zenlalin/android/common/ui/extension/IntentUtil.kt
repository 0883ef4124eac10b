/*
 * Builds one chooser intent that offers gallery pick, optional camera capture and document open,
 * with one explicit intent for each installed app that can handle each action. addIntentsToList
 * asks the package manager for matching activities and appends a package-pinned copy for each one.
 * The same list object is passed through every call. The last collected intent becomes the
 * chooser's target, and the rest are passed as initial intents.
 */
package com.zenlalin.android.common.ui.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore

import java.util.ArrayList

fun Context.getPickFileOrImageIntent(cameraFileUri: Uri?): Intent? {
    val intentList = ArrayList<Intent>()

    val pickIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    ).apply {
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }
    // addIntentsToList mutates and returns the same list, so updatedIntentList and intentList are
    // one object.
    var updatedIntentList = addIntentsToList(this, intentList, pickIntent)

    // The camera option is offered only when the caller supplies an output URI.
    cameraFileUri?.let { photoUri ->
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra("return-data", true)
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        updatedIntentList = addIntentsToList(this, updatedIntentList, cameraIntent)
    }

    val fileIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        type = "*/*"
    }
    updatedIntentList = addIntentsToList(this, updatedIntentList, fileIntent)

    return if (updatedIntentList.size > 0) {
        // The last entry becomes the chooser target. For example, with 3 gallery apps, 1 camera
        // app and 2 document apps, the second document app is the target and the other 5 are shown
        // as initial intents.
        Intent.createChooser(updatedIntentList.removeAt(updatedIntentList.size - 1), null)
                .apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, updatedIntentList.toTypedArray<Parcelable>())
                }
    } else {
        // This branch runs only when the list is empty, so it returns null and the caller gets no
        // intent when no app matched.
        updatedIntentList.firstOrNull()
    }
}

fun addIntentsToList(context: Context, list: MutableList<Intent>, intent: Intent): MutableList<Intent> {
    val resolveInfos = context
        .packageManager
        .queryIntentActivities(intent, 0)
    for (resolveInfo in resolveInfos) {
        val packageName = resolveInfo.activityInfo.packageName
        // Copying gives each package its own intent, and setPackage makes that copy explicit for a
        // single app.
        val newIntent = Intent(intent)
        newIntent.setPackage(packageName)
        list.add(newIntent)
    }

    return list
}
