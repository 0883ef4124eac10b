package cz.evlera.zenlalin.android.webservice.websocket.event.common

/**
 * Event thrown when problem with server is encountered.
 */
internal data class ErrorEvent(val message: String,
                               val type: String?,
                               val event: String?
) : Event
