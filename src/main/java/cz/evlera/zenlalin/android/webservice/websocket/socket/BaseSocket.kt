/*
 * Wraps a Socket.IO client that uses only the websocket transport and reconnects automatically,
 * and passes what it receives through a parser to a SocketContract listener. Subclasses attach
 * handlers in registerEvents, which initialize runs; connect throws until initialize has been
 * called. Incoming payloads are reduced to a string by toMessage, then parsed by onMessage or
 * onError and forwarded to the contract, and parse failures are only logged. send serializes a
 * Message with Moshi and emits it under the message key, optionally with an acknowledgement
 * callback.
 */
package cz.evlera.zenlalin.android.webservice.websocket.socket

import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.webservice.websocket.event.common.ErrorEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event
import cz.evlera.zenlalin.android.webservice.websocket.message.common.Message
import cz.evlera.zenlalin.android.webservice.websocket.message.common.SocketError
import cz.evlera.zenlalin.android.webservice.websocket.parser.WSEventParser
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

internal abstract class BaseSocket(
    webSocketHostUrl: String,
    private val eventParser: WSEventParser,
    private val moshi: Moshi,
    private val socketContract: SocketContract
) {

    /**
     * Reconnection waits 3000 ms at first and never more than 10000 ms between attempts.
     */
    private val socketOptions: IO.Options = IO.Options().apply {
        reconnection = true
        reconnectionDelay = 3000L
        reconnectionDelayMax = 10000L
        path = PATH
        transports = TRANSPORTS
    }

    private val initialized = AtomicBoolean(false)

    /**
     * Created at construction but not connected until connect runs.
     */
    protected val ioSocket: Socket = IO.socket(webSocketHostUrl, socketOptions)

    fun initialize() {
        registerEvents()
        initialized.set(true)
    }

    fun connect() {
        // Ensures registerEvents has attached the handlers before any connection is opened.
        if (!initialized.get())
            throw IllegalStateException("initialize method must be called before connect")
        ioSocket.connect()
    }

    protected fun toMessage(array: Array<Any>): String? {
        // Uses only the first event argument; an empty array gives null.
        return array.firstOrNull()?.toString()
    }

    protected fun onMessage(key: String, message: String?) {
        if(message == null) return
        try {
            // A null parse result is dropped without notifying the contract.
            val event = eventParser.parse(key, message) ?: return
            socketContract.onMessageReceived(event)
            Timber.d("KEY: $key, MESSAGE: $message")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    protected fun onError(message: String?) {
        if(message == null) return
        try {
            // Parsed under the fixed "error" key, and results that are not an ErrorEvent are
            // dropped.
            val event = eventParser.parse("error", message) as? ErrorEvent ?: return
            socketContract.onError(event)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun send(message: Message, callback: ((data: Any?, error: SocketError?) -> Unit)? = null) {
        Timber.d("sending ${message.key}: ${message.toMessageObject(moshi)}")
        val data = message.toMessageObject(moshi)
        val ack = callback?.let { cb ->
            Ack {
                // Ack arguments are read as the error at index 0 and the data at index 1, so
                // [null, payload] calls the callback with (payload, null).
                val dataResponse = it.getOrNull(1)
                val error = it.getOrNull(0)
                cb(dataResponse, error?.let { invokedError -> SocketError.fromString(moshi, invokedError.toString()) })
            }
        }
        ioSocket.emit(message.key,  data, ack)
    }

    fun destroy() {
        Timber.d("performing socket destruction")
        try {
            ioSocket.close()
        } catch (e: Exception) {}
    }

    abstract fun registerEvents()

    fun finalize() {
        destroy()
    }

    companion object {
        private const val PATH = "/socket"
        private val TRANSPORTS = arrayOf("websocket")
    }
}
