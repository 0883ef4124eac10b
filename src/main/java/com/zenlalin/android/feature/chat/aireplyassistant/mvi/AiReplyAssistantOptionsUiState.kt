/*
 * Holds the AI reply options screen state: the conversation, the available options, the text to
 * enhance, the used and limit counts, and the screen status.
 */
package com.zenlalin.android.feature.chat.aireplyassistant.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantType

data class AiReplyAssistantOptionsUiState(
    val conversationId: String,
    val options: List<AiReplyAssistantOption>,
    val loadingOption: AiReplyAssistantType?,
    val textToEnhance: String,
    val used: Long,
    val limit: Long,
    val screenState: ScreenState
) : UiState {

    companion object {
        /**
         * Starts in Loading with empty strings, no options, no loading option, and zero for both
         * used and limit.
         */
        fun default(): AiReplyAssistantOptionsUiState = AiReplyAssistantOptionsUiState(
            conversationId = "",
            options = emptyList(),
            loadingOption = null,
            textToEnhance = "",
            used = 0,
            limit = 0,
            screenState = ScreenState.Loading,
        )
    }
}
