/*
 * Pairs each interaction kind with the name the server uses for it.
 */
package com.zenlalin.android.core.data.chatbot.statistics

enum class ChatbotInteractionType(val serverName: String) {
    CLICKED("clicked"),
    STARTED_CONVERSATION("startedConversations")
}
