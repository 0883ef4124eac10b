/*
 * Callbacks that a socket uses to report opening, parsed messages, parsed error events and
 * disconnection to its owner.
 */
package cz.evlera.zenlalin.android.webservice.websocket.socket

import cz.evlera.zenlalin.android.webservice.websocket.event.common.ErrorEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

internal interface SocketContract {
    fun onSockedOpened()
    fun onError(errorEvent: ErrorEvent)
    fun onMessageReceived(message: Event)
    fun onDisconnect()
}
