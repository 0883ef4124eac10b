/*
 * Maps a failure from sending a chat message to the error toast shown to the user. Each known
 * exception gets its own string resource, and anything else gets the general toast.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffect.ErrorToast
import com.zenlalin.android.core.data.exception.FileTooLarge
import com.zenlalin.android.core.data.exception.TextMessageContentIsOverLimit
import com.zenlalin.android.core.data.exception.UnsupportedFileType
import com.zenlalin.android.core.data.exception.UrlCountThresholdOverflowed
import javax.inject.Inject
import timber.log.Timber

class GetChatSendErrorUiEffectUseCase @Inject constructor() {
    operator fun invoke(error: Throwable): UiEffect {
        return when (error) {
            is UnsupportedFileType -> ErrorToast(R.string.conversation_detail_error_file_type_unsupported)
            is FileTooLarge -> ErrorToast(R.string.conversation_detail_error_file_too_large, listOf("20 MB"))
            is TextMessageContentIsOverLimit -> ErrorToast(R.string.conversation_detail_error_text_message_is_too_long, listOf(error.maxLimit))
            is UrlCountThresholdOverflowed -> ErrorToast(R.string.conversation_detail_message_url_count_threshold_overflow)
            else -> {
                // Only errors not matched above are logged before the general toast.
                Timber.e(error)
                ErrorToast.general()
            }
        }
    }
}
