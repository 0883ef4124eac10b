/*
 * Pairs an event name with a map of data; unlike its siblings, not a WSEvent.
 */
package com.zenlalin.android.core.webservice.websocket.event.common

data class BulkEvent(
    val name: String,
    val data: Map<String, Any>
)
