/*
 * A closed set of socket connection states, each a singleton carrying a fixed integer code that
 * callers can compare.
 */
package cz.evlera.zenlalin.android.data.websocket

sealed class SocketConnectionState(val state: Int) {

    object NotConnected : SocketConnectionState(state = -1)

    object Connecting : SocketConnectionState(state = 0)

    object Connected : SocketConnectionState(state = 1)

    object Error : SocketConnectionState(state = 3)
}
