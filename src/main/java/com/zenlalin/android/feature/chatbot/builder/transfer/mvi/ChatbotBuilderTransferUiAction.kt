/*
 * Defines the closed set of actions a chatbot-transfer builder screen can send: going back,
 * opening chatbot selection, seeding the screen with existing data, editing the button text,
 * picking a target chatbot and saving.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

sealed interface ChatbotBuilderTransferUiAction : UiAction {
    data object NavigateBack : ChatbotBuilderTransferUiAction
    data object OpenChatbotSelect : ChatbotBuilderTransferUiAction
    /**
     * Every field is nullable, so the screen can be seeded with partial data or none at all.
     */
    data class ProvideData(
        val id: String?,
        val currentChatbotId: String?,
        val buttonText: String?,
        val chatbotTitle: String?,
        val data: ChatbotNode.Data.ChatbotTransfer?
    ) : ChatbotBuilderTransferUiAction

    data class ButtonTextChanged(val name: String): ChatbotBuilderTransferUiAction
    /**
     * The chatbot is nullable, so a selection result without a chatbot can still be delivered.
     */
    data class ChatbotSelected(val chatbot: ChatbotItem?) : ChatbotBuilderTransferUiAction
    data object Save : ChatbotBuilderTransferUiAction
}
