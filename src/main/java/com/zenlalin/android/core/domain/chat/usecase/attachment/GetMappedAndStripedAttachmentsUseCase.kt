/*
 * Builds the list of attachments for a chat message from a picker or camera result and reports at
 * most one error toast. Files come from GetFilesFromDataUseCase and are cut to the slots left
 * under the ten-file cap. After the file rules arrive from AppConfigUseCase, files that are too
 * large or unsupported are dropped. The emitted pair holds the accepted files and the error effect
 * that was set last, if any.
 */
package com.zenlalin.android.core.domain.chat.usecase.attachment

import android.content.Intent
import android.net.Uri
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.core.data.common.FileUploadRules
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.util.extensions.isFileSupported
import io.reactivex.Single
import javax.inject.Inject

class GetMappedAndStripedAttachmentsUseCase @Inject constructor(
    private val getFilesFromDataUseCase: GetFilesFromDataUseCase,
    private val appConfigUseCase: AppConfigUseCase
) {

  companion object {
    private const val MAX_FILES_PER_MESSAGE = 10
  }

  operator fun invoke(data: Intent?,
                      cameraFileUri: Uri?,
                      currentAddedFilesCount: Int): Single<Pair<List<FileDefinition>, UiEffect?>> {
    val filesFromData = getFilesFromDataUseCase(data, cameraFileUri)
    // Keeps only the free slots: with 7 files already added, 10 - 7 = 3 files are kept, and with
    // 10 already added, none are kept.
    val limitedFilesFromData = filesFromData.take(MAX_FILES_PER_MESSAGE - currentAddedFilesCount)
    // Captured and reassigned inside the lambdas below, so a later rejected file overwrites the
    // effect of an earlier one and only the last reason is reported.
    var uiEffect: UiEffect? = null

    lateinit var map: (FileUploadRules) -> List<FileDefinition>
    map = { fileUploadRules ->
      limitedFilesFromData
          .mapNotNull {
            val isFileAccepted = when {
              it.size > fileUploadRules.maxFileSize -> {
                // The limit is shown in whole megabytes: a maxFileSize of 5,242,880 bytes gives "5
                // MB", and integer division drops any remainder.
                uiEffect = UiEffect.ErrorToast(R.string.conversation_detail_error_file_too_large, listOf("${fileUploadRules.maxFileSize / (1024 * 1024)} MB"))
                null
              }
              !isFileSupported(it.mime, it.fileName, fileUploadRules) -> {
                uiEffect = UiEffect.ErrorToast(R.string.conversation_detail_error_file_type_unsupported)
                null
              }
              else -> it
            }
            isFileAccepted
          }
    }

    return appConfigUseCase.fileRules
        .map {
          val map = map(it)
          return@map map
        }
        .map { acceptedFiles ->
          if (uiEffect == null && currentAddedFilesCount + filesFromData.size > MAX_FILES_PER_MESSAGE) {
            uiEffect = UiEffect.ErrorToast(R.string.conversation_detail_error_file_count_limit)
          }
          acceptedFiles to uiEffect
        }
  }
}
