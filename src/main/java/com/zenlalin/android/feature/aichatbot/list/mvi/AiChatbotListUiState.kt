/*
 * Holds the chatbot list screen's state, and the defaults (empty list, no current index, NotReady)
 * form the starting state.
 */
package com.zenlalin.android.feature.aichatbot.list.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.aichatbot.AiChatbotListItem

data class AiChatbotListUiState(
    val chatbots: List<AiChatbotListItem> = emptyList(),
    val currentIndex: Int? = null,
    val screenState: ScreenState = ScreenState.NotReady,
) : UiState
