/*
 * Declares the closed set of actions the chatbot preview screen can dispatch. Because the
 * interface is sealed, a when over these actions can be exhaustive without an else branch.
 */
package com.zenlalin.android.feature.aichatbot.preview.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed interface AiChatbotPreviewUiAction : UiAction {

	data class ProvideData(val id: String) : AiChatbotPreviewUiAction

	data class SendMessage(val text: String) : AiChatbotPreviewUiAction

	data object OnResetConversationClick : AiChatbotPreviewUiAction

	data object OnCancelClick : AiChatbotPreviewUiAction
}
