/*
 * Websocket event naming a chat and the message deleted from it.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat

import com.zenlalin.android.webservice.rest.data.WSEvent

data class ChatMessageDeleted(
    val chatId: String,
    val messageId: String
) : WSEvent
