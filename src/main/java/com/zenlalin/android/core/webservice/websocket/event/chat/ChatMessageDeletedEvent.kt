package com.zenlalin.android.core.webservice.websocket.event.chat

import com.zenlalin.android.webservice.rest.data.WSEvent

/**
 * A chat message has been deleted.
 */
data class ChatMessageDeletedEvent(
    val chatId: String,
    val messageId: String,
    val deletedAt: String?
) : WSEvent
