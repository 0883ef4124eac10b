/*
 * Implements only Event, carrying a chat id, a lastReadAt string and a nullable byId.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.chat.visitor

import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class ChatContactReadEvent(
    val chatId: String,
    val lastReadAt: String,
    val byId: String?,
) : Event
