package cz.evlera.zenlalin.android.webservice.websocket.event.common

/**
 * Internal app event for multiple events
 */
internal data class BulkEvent(
    val name: String,
    val data: Map<String, Any?>
)
