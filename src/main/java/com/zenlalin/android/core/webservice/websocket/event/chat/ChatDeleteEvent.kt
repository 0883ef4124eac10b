package com.zenlalin.android.core.webservice.websocket.event.chat

import com.zenlalin.android.webservice.rest.data.WSEvent

/**
 * Data contains [chatId].
 * Delete chat.
 */
data class ChatDeleteEvent(
    val chatId: String
) : WSEvent
