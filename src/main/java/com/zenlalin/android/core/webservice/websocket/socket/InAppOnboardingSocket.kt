/*
 * Attaches only connect, error and disconnect handlers, so the only server payloads forwarded are
 * errors. Unlike AgentSocket, every disconnect, whatever its reason, reports onServerDisconnect.
 */
package com.zenlalin.android.core.webservice.websocket.socket

import com.zenlalin.android.core.webservice.websocket.parser.WSEventParser
import com.squareup.moshi.Moshi
import io.socket.client.Socket
import java.net.URISyntaxException

class InAppOnboardingSocket @Throws(URISyntaxException::class) constructor(
    webSocketHostUrl: String,
    eventParser: WSEventParser,
    moshi: Moshi,
    private val socketContract: SocketContract
) : BaseSocket(webSocketHostUrl, eventParser, moshi, socketContract) {

    override fun registerEvents() {
        ioSocket.on(Socket.EVENT_CONNECT) {
            socketContract.onSockedOpened()
        }

        ioSocket.on("error") {
            onError(it.toMessage())
        }

        ioSocket.on(Socket.EVENT_DISCONNECT) {
            socketContract.onServerDisconnect()
        }
    }
}
