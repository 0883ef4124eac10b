/*
 * Defines every action the AI chatbot list screen can dispatch, as a sealed set of UiAction types,
 * so a `when` over them can be exhaustive. Data-less cases are singleton objects, while the others
 * carry the chatbot id, list index, name, active flag or AiSource that the handler needs.
 */
package com.zenlalin.android.feature.aichatbot.list.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.aichatbot.AiSource

sealed interface AiChatbotListUiAction : UiAction {

    /**
     * The force flag defaults to false, so a plain FetchData() is the non-forced variant.
     */
    data class FetchData(val force: Boolean = false) : AiChatbotListUiAction

    data class AiSourceDeleted(val id: String?) : AiChatbotListUiAction

    data object CreateAiChatbot : AiChatbotListUiAction

    data object OpenAiChatbotUsage: AiChatbotListUiAction

    data class AiChatbotIsActivatedChanged(val id: String, val isActive: Boolean) : AiChatbotListUiAction

    data class OpenAiChatbotOptions(val id: String, val name: String, val isActive: Boolean) : AiChatbotListUiAction

    data class ChatbotDeleted(val id: String?) : AiChatbotListUiAction

    data object OpenPreview : AiChatbotListUiAction

    /**
     * Both index-based actions take a position in the chatbots list rather than an id.
     */
    data class AiChatbotSelected(val index: Int) : AiChatbotListUiAction

    data class GetAiChatbotDetailForIndex(val index: Int) : AiChatbotListUiAction

    // AI Source
    data class EditAiSource(val aiSource: AiSource) : AiChatbotListUiAction

    data object OpenAiSourceList : AiChatbotListUiAction

    data object OnAvatarClick : AiChatbotListUiAction
}
