/*
 * Immutable state for the chatbot list-options screen; a default instance is an empty, inactive
 * chatbot with ScreenState.Loading.
 */
package com.zenlalin.android.feature.aichatbot.listoptions.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState

data class AiChatbotListOptionsUiState(
	val id: String = "",
	val name: String = "",
	val isActive: Boolean = false,
	val screenState: ScreenState = ScreenState.Loading,
) : UiState
