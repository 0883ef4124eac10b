/*
 * Holds a chat id and a ChatMessageResponse; implementing Event.MessageAttached lets code read
 * both without knowing this concrete type.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.chat.message

import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class ChatMessageSeenEvent(
    override val chatId: String,
    override val message: ChatMessageResponse,
) : Event, Event.MessageAttached
