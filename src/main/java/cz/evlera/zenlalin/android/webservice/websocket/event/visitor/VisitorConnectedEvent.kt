package cz.evlera.zenlalin.android.webservice.websocket.event.visitor

import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

/**
 * Emitted when new visitor has arrived.
 */
internal data class VisitorConnectedEvent(

    /**
     * Connected visitor instance.
     */
    val visitor: Visitor,

    override val visitorId: String = visitor.id

) : Event,
    Event.VisitorConnect,
    Event.VisitorListChange
