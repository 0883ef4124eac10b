/*
 * Listens only for the connect, error and disconnect events. Connect and disconnect go straight to
 * the contract, while error payloads are parsed by onError before they are forwarded.
 */
package cz.evlera.zenlalin.android.webservice.websocket.socket

import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.webservice.websocket.parser.WSEventParser

internal class InAppOnboardingSocket(
    webSocketHostUrl: String,
    eventParser: WSEventParser,
    moshi: Moshi,
    private val socketContract: SocketContract
) : BaseSocket(
    webSocketHostUrl,
    eventParser,
    moshi,
    socketContract
) {
    override fun registerEvents() {
        ioSocket.apply {
            on("connect") { socketContract.onSockedOpened() }
            on("error") { onError(toMessage(it)) }
            on("disconnect") { socketContract.onDisconnect() }
        }
    }
}
