/*
 * Decodes a socket error from JSON text, where event and code are nullable and message and type
 * are not.
 */
package com.zenlalin.android.core.webservice.websocket.message.common

import com.squareup.moshi.Moshi

data class SocketError(
    val message: String,
    val type: String,
    val event: String?,
    val code: Int?
) {
    companion object {
        fun fromString(moshi: Moshi, source: String) : SocketError? {
            return moshi.adapter(SocketError::class.java).fromJson(source)
        }
    }
}
