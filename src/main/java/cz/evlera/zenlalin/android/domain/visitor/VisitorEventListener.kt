/*
 * Keeps the shared VisitorContainer in step with visitor websocket events: isEventRelevant accepts
 * the four visitor event types, and onEventReceived turns each one into a single container
 * mutation.
 */
package cz.evlera.zenlalin.android.domain.visitor

import cz.evlera.zenlalin.android.domain.common.WebSocketEventListener
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorConnectedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorDisconnectedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorUpdatedEvent

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Listener for visitor related web socket messages
 */
@Singleton
class VisitorEventListener @Inject constructor(
        messageRelay: MessageRelay,
        private val visitorContainer: VisitorContainer
) : WebSocketEventListener(messageRelay) {

    override fun isEventRelevant(event: Event): Boolean {
        return event is VisitorConnectedEvent || event is VisitorDisconnectedEvent
                || event is VisitorUpdatedEvent || event is VisitorContactUpdatedEvent
    }

    override fun onEventReceived(event: Event) {
        if (event is VisitorConnectedEvent) {
            // A visitor whose id is already listed is replaced in place and the total count stays
            // unchanged; only a new id raises it.
            visitorContainer.addVisitor(event.visitor)
        } else if (event is VisitorDisconnectedEvent) {
            // An unknown id changes nothing; a removal lowers the total count by one.
            visitorContainer.removeVisitor(event.visitorId)
        } else if (event is VisitorUpdatedEvent) {
            // A status change to a value outside SearchVisitorsRequest.activeFilters drops the
            // visitor from the list instead of updating it.
            visitorContainer.updateVisitor(event.visitorId, event.changes)
        } else if (event is VisitorContactUpdatedEvent) {
            // Lookup is by contactId, not visitor id, so event.id must be a contact id.
            visitorContainer.updateContact(event.id, event.changes)
        }
    }
}
