/*
 * Holds a chat id and a ChatMessageResponse, overriding chatId and message from
 * Event.MessageAttached so code typed against that interface can read both.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.chat.message

import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class ChatMessageDeliveryFailedEvent(
    override val chatId: String,
    override val message: ChatMessageResponse,
) : Event, Event.MessageAttached
