/*
 * Screen state for the chatbot list: the chatbot type shown, the rows to render, and the alert box
 * state, which is null when there is none.
 */
package com.zenlalin.android.feature.chatbot.list.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.chatbot.ChatbotListAlertBoxUiState
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.ui.PresentableChatbot

data class ChatbotListUiState(
    val type: ChatbotType,
    val chatbots: List<PresentableChatbot>,
    val alertBoxState: ChatbotListAlertBoxUiState?
) : UiState
