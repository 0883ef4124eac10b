/*
 * Builds a typing-indicator message for a chat and visitor, serialized through Moshi into a
 * JSONObject.
 */
package cz.evlera.zenlalin.android.webservice.websocket.message.chat

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.webservice.websocket.message.common.Message
import org.json.JSONObject

data class ChatTyping(
    val chatId: String,
    val visitorId: String,
    val typing: Typing
) : Message("chat.typing") {

    /**
     * Serialized as an object whose key is "is" rather than isTyping.
     */
    data class Typing(
        @Json(name = "is")
        val isTyping: Boolean
    )

    override fun toMessageObject(moshi: Moshi): JSONObject =
        JSONObject(moshi.adapter(ChatTyping::class.java).toJson(this))

    companion object {
        /**
         * Only produces the typing-started state; sending false requires calling the constructor
         * directly.
         */
        fun create(chatId: String, visitorId: String) =
            ChatTyping(chatId, visitorId, Typing(true))
    }
}
