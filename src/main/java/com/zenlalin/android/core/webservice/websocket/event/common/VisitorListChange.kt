/*
 * Marks WSEvents that carry a visitor id, which may be null here.
 */
package com.zenlalin.android.core.webservice.websocket.event.common

import com.zenlalin.android.webservice.rest.data.WSEvent

interface VisitorListChange : WSEvent {
    val visitorId: String?
}
