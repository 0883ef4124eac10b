/*
 * Snapshot of the selection screen: current chatbot id, multi-level chatbots with statistics and
 * an optional alert box, replaced whole by the view model.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.chatbot.ChatbotListAlertBoxUiState
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemWithStatistics

data class ChatbotBuilderChatbotSelectUiState(
    val currentChatbotId: String?,
    val chatbots: List<ChatbotItemWithStatistics>,
    val alertBoxState: ChatbotListAlertBoxUiState?,
) : UiState
