/*
 * Holds what the AI chatbot preview screen shows: a page URL, scenario string resource ids, a
 * limit flag, an optional command string and the loading state.
 */
package com.zenlalin.android.feature.aichatbot.preview.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState

data class AiChatbotPreviewUiState(
    val url: String = "",
    val scenarios: List<Int> = emptyList(),
    val isAiPreviewLimitReached: Boolean = false,
    val command: String? = null,
    val screenState: ScreenState = ScreenState.Loading,
) : UiState
