/*
 * Connects to the agent-side Socket.IO server and forwards each incoming payload to the
 * SocketContract. Each named event passes its first argument, as a string, to the base class
 * onMessage. That method parses the string using the event name as its key and hands the result
 * on. The "bulk" event instead parses an array and delivers each element separately, and "error"
 * goes through onError. These handlers are attached only when BaseSocket.initialize calls
 * registerEvents, which must happen before connect.
 */
package com.zenlalin.android.core.webservice.websocket.socket

import com.zenlalin.android.core.webservice.websocket.parser.WSEventParser
import com.zenlalin.android.webservice.rest.data.WSEvent
import com.squareup.moshi.Moshi
import io.socket.client.Socket
import java.net.URISyntaxException
import timber.log.Timber

class AgentSocket @Throws(URISyntaxException::class) constructor(
    webSocketHostUrl: String,
    moshi: Moshi,
    private val eventParser: WSEventParser,
    private val socketContract: SocketContract
) : BaseSocket(webSocketHostUrl, eventParser, moshi, socketContract) {

    /**
     * Runs from BaseSocket.initialize, which marks the socket initialized only after every handler
     * below has been attached.
     */
    override fun registerEvents() {

        // The connect arguments are ignored, and the contract is told the socket opened on each
        // connect event.
        ioSocket.on(Socket.EVENT_CONNECT) {
            socketContract.onSockedOpened()
        }

        // Errors take a separate path: onError keeps the parsed result only when it is an
        // ErrorEvent.
        ioSocket.on("error") {
            onError(it.toMessage())
        }

        // From here on, each subscription name is also the key given to the parser, so the two
        // strings must stay identical for the right event type to be chosen.
        ioSocket.on("chat.closed") {
            onMessage("chat.closed", it.toMessage())
        }

        ioSocket.on("chat.rated") {
            onMessage("chat.rated", it.toMessage())
        }

        ioSocket.on("chat.updated") {
            onMessage("chat.updated", it.toMessage())
        }

        ioSocket.on("chat.deleted") {
            onMessage("chat.deleted", it.toMessage())
        }

        ioSocket.on("chat.message_received") {
            onMessage("chat.message_received", it.toMessage())
        }

        ioSocket.on("chat.message_delivered") {
            onMessage("chat.message_delivered", it.toMessage())
        }

        ioSocket.on("chat.message_seen") {
            onMessage("chat.message_seen", it.toMessage())
        }

        ioSocket.on("chat.message_delivery_failed") {
            onMessage("chat.message_delivery_failed", it.toMessage())
        }

        ioSocket.on("chat.message_deleted") {
            onMessage("chat.message_deleted", it.toMessage())
        }

        ioSocket.on("chat.agent_joined") {
            onMessage("chat.agent_joined", it.toMessage())
        }

        ioSocket.on("chat.agent_left") {
            onMessage("chat.agent_left", it.toMessage())
        }

        ioSocket.on("chat.agent_read") {
            onMessage("chat.agent_read", it.toMessage())
        }

        ioSocket.on("chat.agent_unread") {
            onMessage("chat.agent_unread", it.toMessage())
        }

        ioSocket.on("chat.agent_assigned") {
            onMessage("chat.agent_assigned", it.toMessage())
        }

        ioSocket.on("chat.agent_unassigned") {
            onMessage("chat.agent_unassigned", it.toMessage())
        }

        ioSocket.on("chat.visitor_typing") {
            onMessage("chat.visitor_typing", it.toMessage())
        }

        ioSocket.on("chat.visitor_closed") {
            onMessage("chat.visitor_closed", it.toMessage())
        }

        ioSocket.on("chat.contact_read") {
            onMessage("chat.contact_read", it.toMessage())
        }

        ioSocket.on("contact.tag.added") {
            onMessage("contact.tag.added", it.toMessage())
        }

        ioSocket.on("contact.tag.removed") {
            onMessage("contact.tag.removed", it.toMessage())
        }

        ioSocket.on("visitor.connected") {
            onMessage("visitor.connected", it.toMessage())
        }

        ioSocket.on("visitor.disconnected") {
            onMessage("visitor.disconnected", it.toMessage())
        }

        ioSocket.on("visitor.updated") {
            onMessage("visitor.updated", it.toMessage())
        }

        ioSocket.on("contact.updated") {
            onMessage("contact.updated", it.toMessage())
        }

        ioSocket.on("agent.updated") {
            onMessage("agent.updated", it.toMessage())
        }

        ioSocket.on("usage.updated") {
            onMessage("usage.updated", it.toMessage())
        }

        ioSocket.on("account.package_changed") {
            onMessage("account.package_changed", it.toMessage())
        }

        ioSocket.on("account.block_status_changed") {
            onMessage("account.block_status_changed", it.toMessage())
        }

        // A bulk payload holds several events in one array, so it uses onBulkMessage rather than
        // onMessage.
        ioSocket.on("bulk") {
            onBulkMessage("bulk", it.toMessage())
        }

        ioSocket.on(Socket.EVENT_DISCONNECT) {
            Timber.d("Disconnect: ${it.firstOrNull()}")
            // Only a disconnect started by the server reaches the contract. For example, the
            // reason "io server disconnect" calls onServerDisconnect, while "transport close" is
            // only logged. With no argument, toString yields "null", which does not match.
            if (it.firstOrNull().toString() == ON_SERVER_DISCONNECT_MESSAGE) {
                socketContract.onServerDisconnect()
            }
        }
    }

    /**
     * A null message or a null parse result delivers nothing. Events are passed on in array order.
     * An exception from parsing or from a callback is logged and ends the loop, so events already
     * delivered stay delivered and the remaining ones in that bulk are dropped.
     */
    private fun onBulkMessage(key: String, message: String?) {
        try {
            message?.let {
                val events = eventParser.parseArray(key, message)
                events?.forEach { event ->
                    Timber.d("received $event as part of bulk")
                    socketContract.onMessageReceived(event)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        /**
         * Compared with the first disconnect argument to tell a server-initiated disconnect from
         * the other reasons.
         */
        const val ON_SERVER_DISCONNECT_MESSAGE = "io server disconnect"
    }
}
