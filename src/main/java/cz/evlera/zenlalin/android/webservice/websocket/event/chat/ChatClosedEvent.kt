/*
 * Pairs a chat id with a message; both fields override Event.MessageAttached members, so that
 * interface exposes them.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.chat

import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class ChatClosedEvent(override val chatId: String, override val message: ChatMessageResponse) :
    Event,
    Event.MessageAttached
