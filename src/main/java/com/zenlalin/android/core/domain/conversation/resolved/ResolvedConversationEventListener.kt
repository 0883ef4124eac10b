/*
 * Listens for chat-delete events on the shared web-socket message relay and republishes each
 * deleted chat's id on deleteConversationRelay. isEventRelevant accepts only ChatDeleteEvent, and
 * onEventReceived forwards that event's chatId.
 */
package com.zenlalin.android.core.domain.conversation.resolved

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.zenlalin.android.core.domain.common.WebSocketEventListener
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatDeleteEvent
import com.zenlalin.android.webservice.rest.data.WSEvent
import javax.inject.Inject

class ResolvedConversationEventListener @Inject constructor(
    messageRelay: MessageRelay
) : WebSocketEventListener(messageRelay) {

    /**
     * A PublishRelay keeps no last value and never terminates, so subscribers see only the ids
     * accepted after they subscribe.
     */
    private val _deleteConversationRelay: Relay<String> = PublishRelay.create()
    val deleteConversationRelay: Relay<String> get() = _deleteConversationRelay

    override fun isEventRelevant(event: WSEvent): Boolean {
        return event is ChatDeleteEvent
    }

    override fun onEventReceived(event: WSEvent) {
        // The repeated type check gives the smart cast needed to read chatId.
        if (event is ChatDeleteEvent) {
            _deleteConversationRelay.accept(event.chatId)
        }
    }
}
