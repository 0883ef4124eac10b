/*
 * Holds one chat message as immutable values, with its channel, content, optional translation and
 * trigger held in nested types. Attachments reuse the Content.Data shape, so a file entry and
 * inline content data share one set of fields. Only members Kotlin generates for data classes
 * exist here.
 */
package com.zenlalin.android.webservice.rest.data.response.chat

/**
 * Attachments is the only parameter with a default, so callers may omit it and get null.
 */
data class ChatMessageResponse(
    val id: String,
    val type: String,
    val visitorId: String?,
    val channel: ChannelResponse,
    val subType: String,
    val chatId: String,
    val agentId: String?,
    val deletedAt: String?,
    val createdAt: String,
    val deliveryStatus: String?,
    val deliveredAt: String?,
    val deliveryTo: String?,
    val deliveryFailReason: String?,
    val content: Content,
    val translatedContent: TranslatedContent?,
    val data: Any?,
    val attachments: List<Content.Data>? = null,
    val trigger: Trigger?,
) {

    data class Content(
        val type: String,
        val text: String?,
        val originalText: String?,
        val html: String?,
        val data: Data?
    ) {
        /**
         * An open class rather than a data class, so equality is by reference; every field
         * defaults to null.
         */
        open class Data(
            val agentId: String? = null,
            val value: Int? = null,
            val text: String? = null,
            val url: String? = null,
            val type: String? = null,
            val expireAt: String? = null,
            val size: Long? = null,
            val assigned: String? = null,
            val unassigned: String? = null,
            val fileName: String? = null,
            val channel: ChannelResponse? = null,
            val thumb400: ThumbResponse? = null,
            val email: String? = null,
            val closeType: String? = null
        )
    }

    /**
     * Holds only text and html, unlike Content.
     */
    data class TranslatedContent(
        val text: String?,
        val html: String?,
    )

    data class Trigger(
        val groupType: String,
    )
}
