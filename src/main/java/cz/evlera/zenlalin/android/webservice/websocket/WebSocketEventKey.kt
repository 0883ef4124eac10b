/*
 * Holds the string keys that name websocket event types, grouped by subject into visitor, chat and
 * agent objects, plus a separate bulk key. Each key is a const val, so it is inlined at every use
 * site and can be used as a when-branch label; a changed value takes effect only in recompiled
 * callers.
 */
package cz.evlera.zenlalin.android.webservice.websocket

object WebSocketEventKey {
    const val BULK = "bulk"

    object Visitor {
        const val CONNECTED = "visitor.connected"
        const val UPDATED = "visitor.updated"
        const val DISCONNECTED = "visitor.disconnected"
        /**
         * This key starts with "contact." rather than "visitor.", unlike the other keys in this
         * group.
         */
        const val CONTACT_UPDATED = "contact.updated"
    }

    object Chat {
        const val MESSAGE_RECEIVED = "chat.message_received"
        const val MESSAGE_DELIVERED = "chat.message_delivered"
        const val MESSAGE_DELIVERY_FAILED = "chat.message_delivery_failed"
        const val MESSAGE_SEEN = "chat.message_seen"
        const val MESSAGE_DELETED = "chat.message_deleted"
        const val VISITOR_TYPING = "chat.visitor_typing"
        const val AGENT_JOINED = "chat.agent_joined"
        const val AGENT_LEFT = "chat.agent_left"
        const val AGENT_ASSIGNED = "chat.agent_assigned"
        const val AGENT_UNASSIGNED = "chat.agent_unassigned"
        const val VISITOR_CLOSED = "chat.visitor_closed"
        const val AGENT_READ = "chat.agent_read"
        const val CONTACT_READ = "chat.contact_read"
        const val CLOSED = "chat.closed"
        const val AGENT_UNREAD = "chat.agent_unread"
        const val UPDATED = "chat.updated"
        const val RATED = "chat.rated"
    }

    object Agent {
        const val CONNECT = "agent.connect"
        const val UPDATED = "agent.updated"
    }
}
