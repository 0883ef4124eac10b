/*
 * Built on a base listener that is given the message relay. Only AI source status update events
 * count as relevant, and each one is applied to the shared source container.
 */
package com.zenlalin.android.core.domain.aichatbot.source

import com.zenlalin.android.core.domain.common.WebSocketEventListener
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.webservice.websocket.event.aichatbot.AiSourceStatusUpdatedEvent
import com.zenlalin.android.webservice.rest.data.WSEvent
import javax.inject.Inject

class AiSourceListener @Inject constructor(
    messageRelay: MessageRelay,
    private val aiSourceContainer: AiSourceContainer
) : WebSocketEventListener(messageRelay) {

    override fun isEventRelevant(event: WSEvent): Boolean {
        return event is AiSourceStatusUpdatedEvent
    }

    override fun onEventReceived(event: WSEvent) {
        // The when has no else branch, so any other event type that reaches here is ignored.
        when (event) {
            is AiSourceStatusUpdatedEvent -> aiSourceContainer.updateSourceStatus(event)
        }
    }
}
