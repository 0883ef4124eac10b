/*
 * Connects the web socket event stream to VisitorProfileDataContainer. isEventRelevant keeps only
 * contact, visitor and contact tag events whose id equals the id the container currently holds.
 * onEventReceived hands each of these event kinds to the matching container method.
 */
package com.zenlalin.android.core.domain.visitor.profile

import com.zenlalin.android.core.domain.common.WebSocketEventListener
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ContactTagAddEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ContactTagRemoveEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorUpdateEvent
import com.zenlalin.android.webservice.rest.data.WSEvent

import javax.inject.Inject

class VisitorProfileEventListener @Inject constructor(
    messageRelay: MessageRelay,
    private val visitorProfileDataContainer: VisitorProfileDataContainer
) : WebSocketEventListener(messageRelay) {

    /**
     * The ids are read at each check, so events with non-null ids match only after setVisitorData
     * has set them. Contact and tag events are matched on contactId, and visitor events on
     * visitorId.
     */
    override fun isEventRelevant(event: WSEvent): Boolean {
        return (event is VisitorContactUpdatedEvent && event.id == visitorProfileDataContainer.contactId) ||
                (event is VisitorUpdateEvent && event.visitorId == visitorProfileDataContainer.visitorId) ||
                (event is ContactTagAddEvent && event.contactId == visitorProfileDataContainer.contactId) ||
                (event is ContactTagRemoveEvent && event.contactId == visitorProfileDataContainer.contactId)
    }

    override fun onEventReceived(event: WSEvent) {
        when {
            event is VisitorContactUpdatedEvent -> visitorProfileDataContainer.onContactUpdated(event.id, event.changes)
            event is VisitorUpdateEvent -> visitorProfileDataContainer.onVisitorUpdated(event.changes)
            // Only the tag key is passed on, and the container looks the tag up in its own
            // catalogue.
            event is ContactTagAddEvent -> visitorProfileDataContainer.addTag(event.tag.key)
            event is ContactTagRemoveEvent -> visitorProfileDataContainer.removeTag(event.tag.key)
        }
    }
}
