/*
 * Groups websocket message-name constants by domain; Agent.CONNECT shares its string with
 * WebSocketEventKey.Agent.CONNECT.
 */
package com.zenlalin.android.core.webservice.websocket

object WebSocketMessageKey {
    object Visitor {
        const val CONNECT = "visitor.connect"
    }
    object Agent {
        const val CONNECT = "agent.connect"
        const val TRACK_VISITOR = "agent.track_visitors"
    }
    object Chat {
        const val MESSAGE = "chat.message"
        const val TYPING = "chat.typing"
    }
}
