/*
 * Defines the actions the chatbot selection screen sends to its view model: supplying the current
 * chatbot id, picking a chatbot, and opening creation or billing.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemWithStatistics

sealed interface ChatbotBuilderChatbotSelectUiAction : UiAction {
    /**
     * Starts loading the list; the id may be null.
     */
    data class ProvideData(
        val currentChatbotId: String?,
    ) : ChatbotBuilderChatbotSelectUiAction

    data class SelectChatbot(val chatbot: ChatbotItemWithStatistics) : ChatbotBuilderChatbotSelectUiAction

    data object OpenCreateChatbot : ChatbotBuilderChatbotSelectUiAction

    data object OpenBilling : ChatbotBuilderChatbotSelectUiAction
}
