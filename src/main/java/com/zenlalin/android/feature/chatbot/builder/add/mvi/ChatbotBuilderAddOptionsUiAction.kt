/*
 * Defines the intents that the add-options screen sends to its view model. Start carries whether a
 * child may be added and the chatbot type. The other intents are the user's choices of what to
 * add.
 */
package com.zenlalin.android.feature.chatbot.builder.add.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon

sealed interface ChatbotBuilderAddOptionsUiAction : UiAction {

    data class Start(
        val canAddChild: Boolean,
        val chatbotType: ChatbotType
    ) : ChatbotBuilderAddOptionsUiAction

    data object AddReply : ChatbotBuilderAddOptionsUiAction

    data object AddHandover : ChatbotBuilderAddOptionsUiAction

    data object AddLeadgen : ChatbotBuilderAddOptionsUiAction

    data object AddTransferChatbot : ChatbotBuilderAddOptionsUiAction

    data object AddAction : ChatbotBuilderAddOptionsUiAction

    /**
     * Carries the chosen addon, which the view model copies into a new Addon node that is marked
     * valid.
     */
    data class AddAddon(val action: ChatbotAddon) : ChatbotBuilderAddOptionsUiAction
}
