/*
 * Pairs a chat id with a ChatMessageResponse and also implements Event.VisitorCloseChat, so it
 * matches that interface alongside Event.MessageAttached.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.chat.visitor

import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class ChatVisitorClosedEvent(
    override val chatId: String,
    override val message: ChatMessageResponse,
) : Event, Event.VisitorCloseChat, Event.MessageAttached
