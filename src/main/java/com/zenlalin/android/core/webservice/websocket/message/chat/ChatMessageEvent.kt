/*
 * Builds an outgoing chat text message tagged with the "chat.message" event and turns it into a
 * JSONObject. Callers create it through createTextMessage, and toMessageObject then serializes the
 * instance with a Moshi adapter for this class.
 */
package com.zenlalin.android.core.webservice.websocket.message.chat

import com.zenlalin.android.core.webservice.websocket.message.common.Message
import com.squareup.moshi.Moshi
import org.json.JSONObject

internal data class ChatMessageEvent(
    val content: Content,
    val assignAgent: String?
) : Message(event = "chat.message") {

    data class Content(
        val type: String,
        val text: String
    )

    companion object {
        /**
         * The content type is always fixed to "text", and a null assignAgentId is stored unchanged
         * as assignAgent.
         */
        fun createTextMessage(
            text: String,
            assignAgentId: String? = null
        ): ChatMessageEvent {
            val content = Content(
                type = "text",
                text = text
            )
            return ChatMessageEvent(
                content = content,
                assignAgent = assignAgentId
            )
        }
    }

    override fun toMessageObject(moshi: Moshi) : JSONObject {
        return JSONObject(
            moshi.adapter(ChatMessageEvent::class.java).toJson(this)
        )
    }
}
