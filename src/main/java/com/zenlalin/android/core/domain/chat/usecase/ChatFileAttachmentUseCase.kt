/*
 * Turns a picker or camera result into file definitions, then filters them against the app's file
 * rules. It returns the kept files together with an optional error toast. Multi-item clip data
 * takes priority over the intent's single data URI, which takes priority over the camera URI.
 */
package com.zenlalin.android.core.domain.chat.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.getFileName
import com.zenlalin.android.common.ui.extension.getFileSize
import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.util.extensions.isFileSupported
import io.reactivex.Single
import javax.inject.Inject

class ChatFileAttachmentUseCase @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase
) {

    fun getMappedFilesAttachment(context: Context, data: Intent?, cameraFileUri: Uri?) : Single<Pair<List<FileDefinition>, UiEffect?>> {

        // Example: a picker result with three clip items gives three definitions. Without clip
        // data, data.data gives one, and with neither the camera URI gives one. Otherwise the list
        // is empty.
        val files = when {
            data != null && data.clipData != null -> {
                data.clipData!!.run {
                    0 until itemCount
                }.map{ index ->
                    createFileDefinitionFromUri(context, data.clipData!!.getItemAt(index).uri, cameraFileUri)
                }
            }
            data?.data != null -> listOf(createFileDefinitionFromUri(context, data.data!!, cameraFileUri))
            cameraFileUri != null -> {
                listOf(createFileDefinitionFromUri(context, cameraFileUri, cameraFileUri))
            }
            else -> {
                emptyList()
            }
        }

        // Shared by all files being filtered, so when several files are rejected, only the last
        // rejection's message is returned.
        var errorUiEffect: UiEffect? = null

        return appConfigUseCase.fileRules.map { rule ->
            files.filter { file ->
                val fileSize = file.uri.getFileSize(context)
                // An unknown size counts as 0 and passes the size check. The limit is shown in
                // whole megabytes by integer division, so 10485760 bytes reads as 10 MB.
                when {

                    (fileSize ?: 0L) > rule.maxFileSize -> {
                        errorUiEffect = UiEffect.ErrorToast(R.string.conversation_detail_error_file_too_large, listOf("${rule.maxFileSize / (1024 * 1024)} MB"))
                        false
                    }

                    // Size is checked first, so a file that is both too large and unsupported
                    // reports the size error.
                    isFileSupported(file.mime, file.fileName, rule).not() -> {
                        errorUiEffect = UiEffect.ErrorToast(R.string.conversation_detail_error_file_type_unsupported)
                        false
                    }

                    else -> true
                }
            }
        }.map { it to errorUiEffect }

    }

    private fun createFileDefinitionFromUri(context: Context, uri: Uri, cameraTempUri: Uri?) : FileDefinition {
        // isImageFromCamera is true only when this URI equals the camera temp URI. isImage depends
        // on the MIME type starting with image, and is false when the type is unknown.
        val mimeType = context.contentResolver?.getType(uri)
        return FileDefinition(
            size = uri.getFileSize(context) ?: 0L,
            uri = uri,
            mime = mimeType,
            fileName = context.contentResolver?.getFileName(uri),
            isImageFromCamera = (uri == cameraTempUri),
            isImage = mimeType?.startsWith("image") ?: false
        )
    }

}
