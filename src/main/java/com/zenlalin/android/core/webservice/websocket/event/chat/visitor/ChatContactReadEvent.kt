/*
 * Websocket event data with a chat id, a lastReadAt string and a nullable byId.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat.visitor

import com.zenlalin.android.webservice.rest.data.WSEvent

data class ChatContactReadEvent(
    val chatId: String,
    val lastReadAt: String,
    val byId: String?
) : WSEvent
