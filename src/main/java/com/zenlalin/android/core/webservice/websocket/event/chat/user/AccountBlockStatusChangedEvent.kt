/*
 * Websocket event data holding a single isBlocked flag, typed as WSEvent.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat.user

import com.zenlalin.android.webservice.rest.data.WSEvent

data class AccountBlockStatusChangedEvent(
    val isBlocked: Boolean
) : WSEvent
