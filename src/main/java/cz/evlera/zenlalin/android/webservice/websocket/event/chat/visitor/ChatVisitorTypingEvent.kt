/*
 * Holds a chat id and a nested typing payload, implementing Event.Typing.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.chat.visitor

import com.squareup.moshi.Json

import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class ChatVisitorTypingEvent(
    val chatId: String,
    val typing: Data,
) : Event, Event.Typing {

    /**
     * A separate class because Moshi reads the typing flag from a nested JSON object.
     */
    data class Data(
        // serialized under the key "is"
        @Json(name = "is")
        val typing: Boolean,
    )
}
