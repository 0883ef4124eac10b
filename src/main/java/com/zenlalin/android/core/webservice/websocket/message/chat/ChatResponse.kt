/*
 * Parses a JSON string into a conversation id and a visitor id, taking the conversation id from
 * the "chatId" key.
 */
package com.zenlalin.android.core.webservice.websocket.message.chat

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi

data class ChatResponse(
    @Json(name = "chatId") val conversationId: String,
    val visitorId: String
) {

    companion object {
        fun fromJson(moshi: Moshi, data: String) : ChatResponse? {
            return moshi.adapter(ChatResponse::class.java).fromJson(data)
        }
    }
}
