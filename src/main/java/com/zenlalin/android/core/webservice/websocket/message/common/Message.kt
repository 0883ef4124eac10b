package com.zenlalin.android.core.webservice.websocket.message.common

import com.squareup.moshi.Moshi

/**
 * An outbound socket message: key is the event name it is emitted under, toMessageObject its
 * payload.
 */
abstract class Message(event: String) {

    val key: String = event

    abstract fun toMessageObject(moshi: Moshi): Any
}
