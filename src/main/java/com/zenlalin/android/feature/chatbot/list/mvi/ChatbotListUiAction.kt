/*
 * Actions the chatbot list screen sends to its view model: fetch chatbots of a type, toggle or
 * remove one by id, or open billing.
 */
package com.zenlalin.android.feature.chatbot.list.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chatbot.ChatbotType

sealed interface ChatbotListUiAction : UiAction {
    data object OpenBilling : ChatbotListUiAction
    data class FetchChatbots(val type: ChatbotType) : ChatbotListUiAction
    data class ChatbotActiveChanged(
        val chatbotId: String,
        val active: Boolean
    ) : ChatbotListUiAction

    data class ChatbotDeleted(
        val chatbotId: String
    ) : ChatbotListUiAction
}
