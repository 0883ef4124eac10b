/*
 * Reads chat response JSON through Moshi, mapping the chatId key onto conversationId.
 */
package cz.evlera.zenlalin.android.webservice.websocket.message.chat

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi

data class ChatResponse(
    @Json(name = "chatId")
    val conversationId: String,
    val visitorId: String
) {
    companion object {
        fun fromJson(moshi: Moshi, data: String): ChatResponse? {
            // Returns null only for a JSON null literal; malformed data makes Moshi throw instead.
            return moshi.adapter(ChatResponse::class.java).fromJson(data)
        }
    }
}
