/*
 * Keeps the shared VisitorListContainer in step with visitor events pushed over the web socket,
 * using the MessageRelay handed to WebSocketEventListener. isEventRelevant accepts exactly four
 * visitor event types. onEventReceived turns each of them into one container call, and for a
 * connected visitor it first maps the payload through VisitorResponseToVisitorMapper.
 */
package com.zenlalin.android.core.domain.visitor

import com.zenlalin.android.core.domain.common.WebSocketEventListener
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.mapper.visitor.VisitorResponseToVisitorMapper
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorConnectedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorDisconnectedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorUpdateEvent
import com.zenlalin.android.webservice.rest.data.WSEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VisitorEventListener @Inject constructor(
    messageRelay: MessageRelay,
    private val visitorListContainer: VisitorListContainer,
    private val visitorMapper: VisitorResponseToVisitorMapper,
) : WebSocketEventListener(messageRelay) {

    override fun isEventRelevant(event: WSEvent): Boolean = when (event) {
        is VisitorConnectedEvent -> true
        is VisitorDisconnectedEvent -> true
        is VisitorUpdateEvent -> true
        is VisitorContactUpdatedEvent -> true
        else -> false
    }

    /**
     * The when has no else branch, so any other WSEvent does nothing here. Disconnect, update and
     * contact-update events pass only an id plus raw changes, and the container decides how to
     * apply them.
     */
    override fun onEventReceived(event: WSEvent) {
        when (event) {
            is VisitorConnectedEvent -> visitorListContainer.addVisitor(visitorMapper.map(event.visitor))
            is VisitorDisconnectedEvent -> visitorListContainer.removeVisitor(event.visitorId)
            is VisitorUpdateEvent -> visitorListContainer.updateVisitor(event.visitorId, event.changes)
            is VisitorContactUpdatedEvent -> visitorListContainer.updateContact(event.id, event.changes)
        }
    }

}
