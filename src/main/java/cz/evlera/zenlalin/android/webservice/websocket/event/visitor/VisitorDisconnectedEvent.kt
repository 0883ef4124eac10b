package cz.evlera.zenlalin.android.webservice.websocket.event.visitor

import com.squareup.moshi.Json

import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

/**
 * Visitor has left the site.
 */
internal data class VisitorDisconnectedEvent(
    @Json(name = "id")
    override val visitorId: String
) : Event,
    Event.VisitorDisconnect,
    Event.VisitorListChange
