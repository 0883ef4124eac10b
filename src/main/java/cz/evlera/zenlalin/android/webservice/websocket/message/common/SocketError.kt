/*
 * Parses a JSON string into a SocketError with a Moshi adapter; event may be absent, while message
 * and type are expected.
 */
package cz.evlera.zenlalin.android.webservice.websocket.message.common

import com.squareup.moshi.Moshi

data class SocketError(
    val message: String,
    val type: String,
    val event: String?
) {
    companion object {
        /**
         * A literal JSON null gives null, while malformed JSON makes Moshi throw instead.
         */
        fun fromString(moshi: Moshi, source: String) : SocketError? {
            val errorAdapter = moshi.adapter(SocketError::class.java)
            return errorAdapter.fromJson(source)
        }
    }
}
