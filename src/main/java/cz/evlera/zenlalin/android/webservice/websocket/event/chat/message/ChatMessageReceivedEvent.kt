/*
 * Carries a chat id and a ChatMessageResponse like the other message events, but also implements
 * Event.ChatMessage, so it matches that interface too.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.chat.message

import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class ChatMessageReceivedEvent(
    override val chatId: String,
    override val message: ChatMessageResponse,
) : Event, Event.ChatMessage, Event.MessageAttached
