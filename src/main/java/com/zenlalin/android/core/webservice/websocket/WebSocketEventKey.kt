/*
 * Groups websocket event-name constants by domain in nested objects; values are dot-separated
 * strings, and the prefix before the first dot does not always match the enclosing object's name.
 */
package com.zenlalin.android.core.webservice.websocket

object WebSocketEventKey {
    object Visitor {
        const val CONNECTED = "visitor.connected"
        const val UPDATED = "visitor.updated"
        const val DISCONNECTED = "visitor.disconnected"
        /**
         * Its value carries the contact prefix rather than the visitor one, despite sitting in
         * this group.
         */
        const val CONTACT_UPDATED = "contact.updated"
    }
    object Agent {
        /**
         * Holds the same string as WebSocketMessageKey.Agent.CONNECT, so both constants name one
         * value.
         */
        const val CONNECT = "agent.connect"
        const val UPDATED = "agent.updated"
    }
    object Chat {
        const val UPDATED = "chat.updated"
        const val DELETED = "chat.deleted"
        const val CLOSED = "chat.closed"
        const val VISITOR_CLOSED = "chat.visitor_closed"
        const val RATED = "chat.rated"

        const val AGENT_ASSIGNED = "chat.agent_assigned"
        const val AGENT_UNASSIGNED = "chat.agent_unassigned"
        const val AGENT_JOINED = "chat.agent_joined"
        const val AGENT_LEFT = "chat.agent_left"

        const val MESSAGE_RECEIVED = "chat.message_received"
        const val MESSAGE_DELIVERED = "chat.message_delivered"
        const val MESSAGE_SEEN = "chat.message_seen"
        const val MESSAGE_DELETED = "chat.message_deleted"
        const val MESSAGE_DELIVERY_FAILED = "chat.message_delivery_failed"
        const val VISITOR_TYPING = "chat.visitor_typing"

        const val AGENT_READ = "chat.agent_read"
        const val AGENT_UNREAD = "chat.agent_unread"

        const val CONTACT_READ = "chat.contact_read"

        /**
         * These two use a three-segment contact.tag prefix, unlike the other keys in this group.
         */
        const val CONTACT_TAG_ADD = "contact.tag.added"
        const val CONTACT_TAG_REMOVED = "contact.tag.removed"
    }

    object User {
        const val ACCOUNT_BLOCK_STATUS_CHANGED = "account.block_status_changed"
        const val ACCOUNT_PACKAGE_CHANGED = "account.package_changed"
    }

    object Usage {
        const val USAGE_UPDATED = "usage.updated"
    }

    /**
     * BULK has no dot and sits outside every domain group.
     */
    const val BULK = "bulk"
}
