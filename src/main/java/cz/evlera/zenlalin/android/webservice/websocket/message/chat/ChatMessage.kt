/*
 * Builds outgoing chat text messages and converts them to a JSONObject by serializing with a Moshi
 * adapter and parsing that string back.
 */
package cz.evlera.zenlalin.android.webservice.websocket.message.chat

import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.webservice.websocket.message.common.Message
import org.json.JSONObject

data class ChatMessage(
    val isOffline: Boolean,
    val content: Content,
    val assignAgent: String?
) : Message("chat.message") {

    data class Content(
        val type: String,
        val text: String
    )

    override fun toMessageObject(moshi: Moshi): JSONObject =
        JSONObject(moshi.adapter(ChatMessage::class.java).toJson(this))

    companion object {
        fun createTextMessage(
            text: String,
            assignAgentId: String? = null
        ): ChatMessage {
            val content = Content("text", text)

            // New text messages are always marked as online (isOffline false), and assignAgent
            // stays null unless an agent id is passed.
            return ChatMessage(false, content, assignAgentId)
        }
    }
}
