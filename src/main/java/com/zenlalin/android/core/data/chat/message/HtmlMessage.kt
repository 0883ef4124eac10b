/*
 * Represents a CommunicationMessage whose body is an HTML string, with a flag for AI chatbot
 * content and an optional translated HTML body that defaults to null.
 */
package com.zenlalin.android.core.data.chat.message

import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.channel.Channel

/**
 * Unlike DeletedMessage, bubbleType has no default here, so callers must pass it explicitly, even
 * when it is null.
 */
data class HtmlMessage(
    val html: String,
    val isAiChatbotMessage: Boolean,
    override val localMessageId: Long? = null,
    override val serverMessageId: String?,
    override val bubbleType: ChatBubbleType?,
    override val sender: ChatTextMessageSender?,
    override val direction: ChatMessageDirectionType,
    override val avatarSource: AvatarSource?,
    override val channel: Channel,
    override val readAt: String?,
    override val createdAt: String,
    override val deliveryTo: String?,
    override val deliveryFailReason: String?,
    override val deliveryState: ChatMessageDeliveryState,
    val translatedHtml: String? = null
) : CommunicationMessage {
    /**
     * Produces a copy that differs only in bubbleType; html, translatedHtml and every other field
     * are kept.
     */
    override fun changeBubbleType(bubbleType: ChatBubbleType): CommunicationMessage {
        return copy(bubbleType = bubbleType)
    }
}
