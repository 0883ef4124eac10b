/*
 * Defines the actions the AI reply options screen can send: supplying the conversation and text,
 * and choosing an option.
 */
package com.zenlalin.android.feature.chat.aireplyassistant.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption

sealed interface AiReplyAssistantOptionsUiAction: UiAction {

    data class ProvideData(val conversationId: String, val text: String) : AiReplyAssistantOptionsUiAction
    /**
     * Carries the whole chosen option, not only its type.
     */
    data class OnEnhanceClick(val option: AiReplyAssistantOption) : AiReplyAssistantOptionsUiAction
}
