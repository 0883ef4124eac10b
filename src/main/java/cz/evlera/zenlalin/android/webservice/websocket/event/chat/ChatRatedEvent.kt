/*
 * Has the same shape as ChatClosedEvent: a chat id and a message, both exposed through the
 * Event.MessageAttached overrides.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.chat

import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class ChatRatedEvent(override val chatId: String, override val message: ChatMessageResponse) :
    Event,
    Event.MessageAttached
