/*
 * A single stateless message for the "chat.typing" event, whose payload is built fresh on each
 * call.
 */
package com.zenlalin.android.core.webservice.websocket.message.chat

import androidx.annotation.Keep
import com.zenlalin.android.core.webservice.websocket.message.common.Message
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import org.json.JSONObject

internal data object ChatTyping : Message(event = "chat.typing") {

    @Keep
    data class Typing(
        @Json(name = "is") val isTyping: Boolean
    )

    /**
     * The payload always encodes true under the JSON key "is", because Typing is built here with
     * isTyping = true.
     */
    override fun toMessageObject(moshi: Moshi) : JSONObject {
        return JSONObject(
           moshi.adapter(Typing::class.java).toJson(Typing(isTyping = true))
        )
    }

}
