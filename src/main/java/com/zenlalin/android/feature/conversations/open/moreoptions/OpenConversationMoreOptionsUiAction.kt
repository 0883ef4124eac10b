/*
 * Defines every action the conversation more-options sheet can send. Six are payload-free objects;
 * UpdateSelectedTags carries the chosen tags and ProvideData carries the conversation's options.
 * Because the interface is sealed, a when over these actions can cover all cases without an else
 * branch.
 */
package com.zenlalin.android.feature.conversations.open.moreoptions

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.conversation.ConversationOptionsDto
import com.zenlalin.android.core.data.tag.Tag

sealed interface OpenConversationMoreOptionsUiAction : UiAction {
    data object OpenTranscriptDialog : OpenConversationMoreOptionsUiAction
    data object ResolveConversation : OpenConversationMoreOptionsUiAction
    data object MarkConversation : OpenConversationMoreOptionsUiAction
    data object OpenTagSelect : OpenConversationMoreOptionsUiAction
    data object OpenAgentTransfer : OpenConversationMoreOptionsUiAction

    data object OpenConversation : OpenConversationMoreOptionsUiAction

    data class UpdateSelectedTags(val tags: List<Tag>) : OpenConversationMoreOptionsUiAction

    data class ProvideData(
        val conversationDto: ConversationOptionsDto
    ) : OpenConversationMoreOptionsUiAction
}
