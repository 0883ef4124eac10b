/*
 * Carries an error message as a WSEvent, with an optional type and event name.
 */
package com.zenlalin.android.core.webservice.websocket.event.common

import com.zenlalin.android.webservice.rest.data.WSEvent

data class ErrorEvent(
    val message: String,
    val type: String?,
    val event: String?,
) : WSEvent
