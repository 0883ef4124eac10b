/*
 * Pairs a chatbot node with its click and conversation-start counts and percentages, and gives it
 * a display name.
 */
package com.zenlalin.android.core.data.chatbot.statistics

import android.content.Context
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

data class ChatbotInteractionStatistics(
    val order: Int = 0,
    val node: ChatbotNode,
    val clickedCount: Long,
    val clickedPercentage: Int,
    val startedConversationCount: Long,
    val startedConversationPercentage: Int
) {

    fun getName(
        context: Context
    ): String =
        if (node.buttonText.isBlank()) {
            // Blank or whitespace-only button text falls back to the root welcome-message string.
            context.getString(R.string.chatbot_builder_root_welcome_message)
        } else {
            node.buttonText
        }
}
