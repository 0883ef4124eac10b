/*
 * Reports a connected visitor's data as a visitor-list change.
 */
package com.zenlalin.android.core.webservice.websocket.event.visitor

import com.zenlalin.android.core.webservice.websocket.event.common.VisitorListChange
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitorResponse

/**
 * If no visitorId is passed, it is taken from visitor.id, but a value passed explicitly may differ
 * from it.
 */
data class VisitorConnectedEvent(
    val visitor: VisitorResponse,
    override val visitorId: String = visitor.id
) : VisitorListChange
