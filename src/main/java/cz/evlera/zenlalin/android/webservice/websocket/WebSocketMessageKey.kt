/*
 * Holds the string keys for websocket message types, grouped like the event keys; Agent.CONNECT
 * has the same value as WebSocketEventKey.Agent.CONNECT.
 */
package cz.evlera.zenlalin.android.webservice.websocket

object WebSocketMessageKey {
    object Visitor {
        const val CONNECT = "visitor.connect"
    }

    object Chat {
        const val MESSAGE = "chat.message"
        const val TYPING = "chat.typing"
    }

    object Agent {
        const val CONNECT = "agent.connect"
        const val TRACK_VISITOR = "agent.track_visitors"
    }
}
