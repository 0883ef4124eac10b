package com.zenlalin.android.webservice.rest.data.request.conversation

/**
 * Marks the conversation unread from this message on; without one the server picks the point.
 */
data class ConversationUnreadRequest(
    val messageId: String?
)
