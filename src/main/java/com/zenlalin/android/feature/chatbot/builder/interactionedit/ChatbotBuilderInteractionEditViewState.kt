/*
 * Holds the add-or-edit form state for one chatbot interaction, keeping the original texts beside
 * the current ones so that mode and unsaved changes can be derived.
 */
package com.zenlalin.android.feature.chatbot.builder.interactionedit

import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

data class ChatbotBuilderInteractionEditViewState(
    val id: String?,
    val parentId: String?,
    val answerText: String,
    val originalAnswerText: String,
    val replyText: String,
    val originalReplyText: String,
    val data: ChatbotNode.Data
) {

    val isEdit: Boolean
        get() = !id.isNullOrEmpty()

    val isRoot: Boolean
        get() = parentId.isNullOrEmpty()

    /**
     * True when either text differs from its original, so changing a text and then restoring it
     * counts as unedited.
     */
    val wasEdited: Boolean
        get() = replyText != originalReplyText || answerText != originalAnswerText
}
