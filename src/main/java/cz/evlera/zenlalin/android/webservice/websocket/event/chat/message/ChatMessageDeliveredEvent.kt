/*
 * Holds a chat id and a ChatMessageResponse, overriding the chatId and message properties that
 * Event.MessageAttached declares.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.chat.message

import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class ChatMessageDeliveredEvent(
    override val chatId: String,
    override val message: ChatMessageResponse,
) : Event, Event.MessageAttached
