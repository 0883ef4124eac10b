/*
 * Websocket event data whose typing flag sits inside a nested Data object.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat.visitor

import com.zenlalin.android.webservice.rest.data.WSEvent
import com.squareup.moshi.Json

data class ChatVisitorTypingEvent(
    val chatId: String,
    val typing: Data
) : WSEvent {
    data class Data(
        @Json(name = "is")
        val typing: Boolean
    )
}
