/*
 * Holds the state of the forward-email editor for one branch of a handover. It keeps the current
 * text, the text it started from and an error flag. The difference between the current and
 * starting text tells whether there are unsaved edits.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

data class ChatbotHandoverForwardUiState(
    val isForOnline: Boolean = false,
    val emailText: String = "",
    val originalEmailText: String = emailText,
    val emailTextError: Boolean = false,
    val handover: ChatbotNode.Data.Handover = ChatbotNode.Data.Handover(
        online = ChatbotNode.Data.Handover.HandoverData(
            ChatbotNode.Data.Handover.Type.AGENT, // Default to Agent
            "",
            ""
        ),
        offline = ChatbotNode.Data.Handover.HandoverData(
            ChatbotNode.Data.Handover.Type.AGENT, // Default to Agent
            "",
            ""
        ),
        null
    )
) : UiState {

    /**
     * Becomes true when the text differs from the original. Typing and then restoring the same
     * text counts as unedited.
     */
    val wasEdited: Boolean
        get() = emailText != originalEmailText

}
