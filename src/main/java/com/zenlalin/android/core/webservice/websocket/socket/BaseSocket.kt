/*
 * Wraps a Socket.IO client for the concrete sockets. It builds the client with fixed options,
 * requires initialize before connect, and offers helpers that turn raw event arguments into parsed
 * events delivered to the SocketContract. send serializes a Message with Moshi and can adapt the
 * server acknowledgement into a data/error callback. destroy closes the client.
 */
package com.zenlalin.android.core.webservice.websocket.socket

import com.zenlalin.android.core.webservice.websocket.event.common.ErrorEvent
import com.zenlalin.android.core.webservice.websocket.message.common.Message
import com.zenlalin.android.core.webservice.websocket.message.common.SocketError
import com.zenlalin.android.core.webservice.websocket.parser.WSEventParser
import com.squareup.moshi.Moshi
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

abstract class BaseSocket @Throws(URISyntaxException::class) constructor(
    webSocketHostUrl: String,
    private val eventParser: WSEventParser,
    private val moshi: Moshi,
    private val socketContract: SocketContract
) {

    /**
     * Reconnection is automatic, with delays starting at 3000 ms and capped at 10000 ms, on the
     * "/socket" path over websocket only.
     */
    private val socketOptions = IO.Options().apply {
        reconnection = true
        reconnectionDelay = 3000
        reconnectionDelayMax = 10000
        path = PATH
        transports = TRANSPORTS
    }

    /**
     * Set once by initialize and never cleared, so destroy does not require a second initialize.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Property initializers run in declaration order, so socketOptions must stay above this line.
     * IO.socket builds the client without connecting and throws URISyntaxException for a malformed
     * URL.
     */
    protected val ioSocket: Socket = IO.socket(webSocketHostUrl, socketOptions)

    fun initialize() {
        // If registerEvents throws, the flag stays false and connect keeps refusing.
        registerEvents()
        initialized.set(true)
    }

    abstract fun registerEvents()

    fun connect() {
        if (!initialized.get()) throw IllegalStateException("initialize method must be called before connect")
        ioSocket.connect()
    }

    protected fun Array<out Any>.toMessage(): String? {
        // Only the first event argument is used, and an empty argument array gives null.
        return this.firstOrNull()?.toString()
    }

    /**
     * Drops null messages and null parse results. Exceptions from parsing or from the contract are
     * caught and logged, so they never escape into the socket's listener. The debug log runs after
     * the callback, so a throwing callback skips it.
     */
    protected fun onMessage(key: String, message: String?) {
        try {
            message?.also { msg ->
                eventParser.parse(key, msg)?.also { wsMessage ->
                    socketContract.onMessageReceived(wsMessage)
                    Timber.d("KEY: $key, MESSAGE: $msg")
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    protected fun onError(message: String?) {
        try {
            message?.also { msg ->
                (eventParser.parse("error", msg) as? ErrorEvent)?.also { errorEvent ->
                    socketContract.onError(errorEvent)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun send(message: Message, callback: ((Any?, SocketError?) -> Unit)? = null) {
        Timber.d("sending ${message.key}: ${message.toMessageObject(moshi)}")
        ioSocket.emit(
            message.key,
            message.toMessageObject(moshi),
            callback?.let {
                // Ack arguments: index 0 carries the error, index 1 the data
                Ack {
                    val data = it.getOrNull(1)
                    // With acknowledgement arguments [null, data], the error is null and the
                    // callback receives only the data.
                    val error = it.getOrNull(0)?.toString()?.let { errorString ->
                        SocketError.fromString(moshi, errorString)
                    }
                    callback(data, error)
                }
            })
    }

    fun destroy() {
        Timber.d("performing socket destruction")
        try {
            // Any exception from close is caught and discarded.
            ioSocket.close()
        } catch (e: Exception) {
        }
    }

    fun finalize() {
        // Closes the socket through destroy when the object is finalized.
        destroy()
    }

    companion object {
        private const val PATH = "/socket"
        private val TRANSPORTS = arrayOf("websocket")
    }
}
