/*
 * Subscribes the agent's socket connection to the server's named events and routes each one.
 * Connection open and close go straight to the SocketContract, the "error" event goes to onError,
 * and ordinary events go to onMessage under their own name. Bulk batches are parsed here and
 * delivered item by item. The event names registered here are the keys WSEventParser matches, so a
 * name added on one side needs the same string on the other.
 */
package cz.evlera.zenlalin.android.webservice.websocket.socket

import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.webservice.websocket.parser.WSEventParser

import timber.log.Timber

internal class AgentSocket(
        webSocketHostUrl: String,
        moshi: Moshi,
        private val eventParser: WSEventParser,
        private val socketContract: SocketContract
) : BaseSocket(webSocketHostUrl, eventParser, moshi, socketContract) {

    /**
     * Each listener passes to onMessage the same string it subscribed to. A mismatch would reach
     * the parser under the wrong key and select the wrong class, or none.
     */
    override fun registerEvents() {
        ioSocket.on("connect") {
            socketContract.onSockedOpened()
        }
        ioSocket.on("error") {
            onError(toMessage(it))
        }
        ioSocket.on("chat.closed") {
            onMessage("chat.closed", toMessage(it))
        }
        ioSocket.on("chat.rated") {
            onMessage("chat.rated", toMessage(it))
        }
        ioSocket.on("chat.updated") {
            onMessage("chat.updated", toMessage(it))
        }
        ioSocket.on("chat.message_received") {
            onMessage("chat.message_received", toMessage(it))
        }
        ioSocket.on("chat.message_delivered") {
            onMessage("chat.message_delivered", toMessage(it))
        }
        ioSocket.on("chat.message_seen") {
            onMessage("chat.message_seen", toMessage(it))
        }
        ioSocket.on("chat.message_delivery_failed") {
            onMessage("chat.message_delivery_failed", toMessage(it))
        }
        ioSocket.on("chat.agent_joined") {
            onMessage("chat.agent_joined", toMessage(it))
        }
        ioSocket.on("chat.agent_left") {
            onMessage("chat.agent_left", toMessage(it))
        }
        ioSocket.on("chat.agent_read") {
            onMessage("chat.agent_read", toMessage(it))
        }
        ioSocket.on("chat.agent_unread") {
            onMessage("chat.agent_unread", toMessage(it))
        }
        ioSocket.on("chat.agent_assigned") {
            onMessage("chat.agent_assigned", toMessage(it))
        }
        ioSocket.on("chat.agent_unassigned") {
            onMessage("chat.agent_unassigned", toMessage(it))
        }
        ioSocket.on("chat.visitor_typing") {
            onMessage("chat.visitor_typing", toMessage(it))
        }
        ioSocket.on("chat.visitor_closed") {
            onMessage("chat.visitor_closed", toMessage(it))
        }
        ioSocket.on("chat.contact_read") {
            onMessage("chat.contact_read", toMessage(it))
        }
        ioSocket.on("visitor.connected") {
            onMessage("visitor.connected", toMessage(it))
        }
        ioSocket.on("visitor.disconnected") {
            onMessage("visitor.disconnected", toMessage(it))
        }
        ioSocket.on("visitor.updated") {
            onMessage("visitor.updated", toMessage(it))
        }
        ioSocket.on("contact.updated") {
            onMessage("contact.updated", toMessage(it))
        }
        ioSocket.on("agent.updated") {
            onMessage("agent.updated", toMessage(it))
        }
        // Bulk payloads skip onMessage because one payload expands into many events rather than
        // one.
        ioSocket.on("bulk") {
            onBulkMessage("bulk", toMessage(it))
        }
        ioSocket.on("disconnect") {
            socketContract.onDisconnect()
        }
    }

    /**
     * A null message is ignored. parseArray builds the whole list before forEach starts, so a
     * parse failure in any item delivers none of them. A failure thrown from onMessageReceived is
     * also caught, but only after the earlier items were already delivered. In both cases the
     * exception is only logged.
     */
    private fun onBulkMessage(key: String, message: String?) {
        if (message == null) return

        try {
            eventParser.parseArray(key, message)?.forEach {
                Timber.d("received $it as part of bulk")
                socketContract.onMessageReceived(it)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
