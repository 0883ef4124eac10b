/*
 * Models a chat message as Moshi reads it from JSON, with the JSON key "content" mapped to
 * contentStructure, and exposes it to the app through DisplayMessage. The message body sits in
 * Content as a type, optional text and optional Data. Attachments reuse the same Data shape and
 * default to null.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.chat

import com.squareup.moshi.Json
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage
import cz.evlera.zenlalin.android.data.chat.message.attachment.Thumb

/**
 * Chat message container
 * Contains all types of messages that users can see in chat
 */
data class ChatMessageResponse(
    val id: String,
    val type: String,
    val visitorId: String?,
    val channel: Channel,
    val subType: String,
    val chatId: String,
    val agentId: String?,
    val createdAt: String,
    val deliveryStatus: String?,
    val deliveredAt: String?,
    val deliveryTo: String?,
    val deliveryFailReason: String?,
    @Json(name = "content") val contentStructure: Content,
    val data: Any?,
    val attachments: List<Content.Data>? = null
) : DisplayMessage {

    /**
     * Only the type is required; text and data may each be null.
     */
    data class Content(
        val type: String,
        val text: String?,
        // the message content may come in text or inside data
        val data: Data?
    ) {
        /**
         * Every field is nullable with a null default, so one open shape holds text, file details
         * (url, fileName, fileType, size, expireAt, thumb400), assignment, channel and email
         * fields.
         */
        open class Data(
            val agentId: String? = null,
            val value: Int? = null,
            val text: String? = null,
            val url: String? = null,
            val type: String? = null,
            val fileType: String? = null,
            val expireAt: String? = null,
            val size: Long? = null,
            val assigned: String? = null,
            val assignedBy: String? = null,
            val unassigned: String? = null,
            val unassignedBy: String? = null,
            val fileName: String? = null,
            val channel: Channel? = null,
            val thumb400: Thumb? = null,
            val email: String? = null
        )
    }
}
