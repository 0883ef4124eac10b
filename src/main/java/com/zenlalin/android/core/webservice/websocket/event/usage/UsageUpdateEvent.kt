/*
 * Reports a named usage figure whose usage and limit may both be absent.
 */
package com.zenlalin.android.core.webservice.websocket.event.usage

import com.zenlalin.android.webservice.rest.data.WSEvent

data class UsageUpdateEvent(
    val limit: Long?,
    val usage: Long?,
    val name: String
) : WSEvent
