package cz.evlera.zenlalin.android.webservice.websocket.event.common

import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse

/**
 * Base interface for all events
 */
internal interface Event {

    /**
     * Agent connected event.
     */
    interface AgentConnect

    /**
     * Agent joined chat event.
     */
    interface AgentJoin

    /**
     * Agent left chat event.
     */
    interface AgentLeave

    /**
     * Agent updated event.
     */
    interface AgentUpdate

    /**
     * Agent disconnected event.
     */
    interface AgentDisconnect

    /**
     * Visitor connected event.
     */
    interface VisitorConnect

    /**
     * Visitor updated event.
     */
    interface VisitorUpdate

    /**
     * Contact updated event.
     */
    interface ContactUpdate

    /**
     * Visitor disconnected event.
     */
    interface VisitorDisconnect

    /**
     * Visitor closed chat event.
     */
    interface VisitorCloseChat

    /**
     * Visitor sent message event.
     */
    interface ChatMessage

    /**
     * Error event.
     */
    interface ServerError

    /**
     * Typing event.
     */
    interface Typing

    /**
     * New message appended to the chat.
     */
    interface MessageAttached {
        val chatId: String
        val message: ChatMessageResponse
    }

    /**
     * There was change of visitor list.
     */
    interface VisitorListChange {
        /**
         * Implementers fill this differently: VisitorConnectedEvent defaults it to the nested
         * visitor's id, while VisitorDisconnectedEvent reads it from the JSON "id" field.
         */
        val visitorId: String
    }

    /**
     * There was change of contact list.
     */
    interface ContactListChange {
        /**
         * VisitorContactUpdatedEvent computes this from its "id" field on each read, so it always
         * matches that field.
         */
        val contactId: String
    }
}
