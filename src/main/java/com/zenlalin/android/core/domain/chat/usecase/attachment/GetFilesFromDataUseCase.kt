/*
 * Turns the result of a file-picking or camera Intent into FileDefinition records read through the
 * application ContentResolver. invoke prefers multi-item clipData, then the Intent's single data
 * Uri, then the camera Uri. createFileDefinitionFromUri then fills in MIME type, display name and
 * size for each Uri. The camera Uri is passed along on every call so that a Uri equal to it is
 * flagged as a camera image.
 */
package com.zenlalin.android.core.domain.chat.usecase.attachment

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenlalin.android.common.ui.extension.getFileName
import com.zenlalin.android.common.ui.extension.getFileSize
import com.zenlalin.android.core.data.chat.FileDefinition
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetFilesFromDataUseCase @Inject constructor(@ApplicationContext private val context: Context) {

  operator fun invoke(data: Intent?, cameraFileUri: Uri?): List<FileDefinition> = when {
    data != null -> {
      val itemCount = data.clipData?.itemCount

      if (itemCount != null) {
        val clipData = data.clipData
        val fileUris: MutableList<FileDefinition> = mutableListOf()
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        for (i in 0 until itemCount) {
          // Each clip item is expected to carry a Uri; a missing item or Uri throws
          // NullPointerException here.
          val returnUri = clipData?.getItemAt(i)?.uri!!
          fileUris.add(createFileDefinitionFromUri(returnUri, cameraFileUri))
        }
        fileUris
      } else {
        // With no clip data, the Intent's own Uri is used, falling back to the camera Uri when the
        // Intent carries none.
        val uri = data.data ?: cameraFileUri

        if (uri != null) {
          listOf(createFileDefinitionFromUri(uri, cameraFileUri))
        } else {
          emptyList()
        }
      }
    }
    // No Intent at all: only the camera Uri, when set, produces a single file.
    cameraFileUri != null -> {
      listOf(createFileDefinitionFromUri(cameraFileUri, cameraFileUri))
    }
    else -> emptyList()
  }

  private fun createFileDefinitionFromUri(uri: Uri, cameraTempUri: Uri?): FileDefinition {
    val mimeType = context.contentResolver?.getType(uri)
    val fileName = context.contentResolver?.getFileName(uri)
    val fileSize = uri.getFileSize(context)
    // A missing MIME type counts as not an image, and an unknown size is stored as 0 bytes.
    return FileDefinition(
        uri = uri,
        mime = mimeType,
        fileName = fileName,
        isImageFromCamera = uri == cameraTempUri,
        isImage = mimeType?.startsWith("image") ?: false,
        size = fileSize ?: 0L
    )
  }


}
