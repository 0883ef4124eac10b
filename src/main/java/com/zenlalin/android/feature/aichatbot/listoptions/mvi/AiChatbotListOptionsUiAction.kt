/*
 * Sealed set of UiAction types for the chatbot list-options screen, so a when over it needs no
 * else branch.
 */
package com.zenlalin.android.feature.aichatbot.listoptions.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed interface AiChatbotListOptionsUiAction : UiAction {

	/**
	 * Its fields match id, name and isActive in AiChatbotListOptionsUiState.
	 */
	data class ProvideData(
		val id: String,
		val name: String,
		val isActive: Boolean,
	) : AiChatbotListOptionsUiAction

	data object Cancel : AiChatbotListOptionsUiAction
	data object EditChatbot : AiChatbotListOptionsUiAction
	data class ActiveChatbotChanged(val isActive: Boolean) : AiChatbotListOptionsUiAction
	data object TryDeleteChatbot : AiChatbotListOptionsUiAction
	data object DeleteChatbot : AiChatbotListOptionsUiAction

	data object OpenConversations : AiChatbotListOptionsUiAction
}
