/*
 * Holds one chat message as raw strings plus nested content, an optional translation and optional
 * attachments, and exposes it as a DisplayMessage. Content carries the main body. Its Data lists
 * optional fields for the different payload kinds, and every one of them defaults to null.
 */
package com.zenlalin.android.core.data.chat.message

import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.common.EnumWithKey
import com.zenlalin.android.webservice.rest.data.response.chat.ChannelResponse

data class ChatMessagePayload(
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
    val attachments: List<Content.Data>? = null,
    val chatbotType: ChatbotType?
) : DisplayMessage {
    /**
     * Recomputed on each read. It takes the content data's type first and falls back to the first
     * attachment's type. For example, null data with attachment types "image" and "file" gives
     * "image"; an empty or null list gives null.
     */
    val lastMessageAttachmentType: String?
        get() = content.data?.type ?: attachments?.firstOrNull()?.type

    data class Content(
        val type: String,
        val text: String?,
        val html: String?,
        val data: Data?
    ) {
        /**
         * Data is a plain open class, not a data class, so equals compares identity, which also
         * affects equality of Content and the payload.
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
            val thumb400: Thumb? = null,
            val email: String? = null,
            val closeType: String? = null
        ) {
            /**
             * Each constant supplies its string key through EnumWithKey, while closeType above
             * stays a raw String rather than this enum.
             */
            enum class CloseType : EnumWithKey {
                AGENT {
                    override val key: String = "agent_close"
                },

                VISITOR {
                    override val key: String = "visitor_close"
                },

                AUTOMATICALLY {
                    override val key: String = "auto_close"
                };
            }
        }
    }

    data class TranslatedContent(
        val text: String?,
        val html: String?,
    )
}
