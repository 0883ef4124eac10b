/*
 * Reports a disconnect; Moshi reads the visitor id from the JSON key "id" into visitorId.
 */
package com.zenlalin.android.core.webservice.websocket.event.visitor

import com.zenlalin.android.core.webservice.websocket.event.common.VisitorListChange
import com.squareup.moshi.Json

data class VisitorDisconnectedEvent(
    @Json(name = "id") override val visitorId: String
): VisitorListChange
