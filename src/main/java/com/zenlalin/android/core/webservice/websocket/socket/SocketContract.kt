/*
 * Receives connection changes, parsed errors and parsed events from the sockets, which call it
 * from their event handlers.
 */
package com.zenlalin.android.core.webservice.websocket.socket

import com.zenlalin.android.core.webservice.websocket.event.common.ErrorEvent
import com.zenlalin.android.webservice.rest.data.WSEvent

interface SocketContract {
    fun onSockedOpened()
    fun onServerDisconnect()
    fun onError(error: ErrorEvent)
    fun onMessageReceived(message: WSEvent)
}
