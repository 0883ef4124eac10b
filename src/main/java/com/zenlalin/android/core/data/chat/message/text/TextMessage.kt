/*
 * Represents a text chat message with its sender, direction, channel, delivery state and
 * timestamps, plus optional chatbot and translation details. As a CommunicationMessage, its bubble
 * type can be replaced without changing any other field.
 */
package com.zenlalin.android.core.data.chat.message.text

import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatBubbleType
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chatbot.ChatbotType

/**
 * bubbleType and translatedText default to null, so callers can leave them out; every other field
 * must be passed in.
 */
data class TextMessage(
    val text: String,
    val chatbotType: ChatbotType?,
    val type: String,
    override val bubbleType: ChatBubbleType? = null,
    override val sender: ChatTextMessageSender?,
    override val localMessageId: Long?,
    override val serverMessageId: String?,
    override val direction: ChatMessageDirectionType,
    override val avatarSource: AvatarSource?,
    override val channel: Channel,
    override val readAt: String?,
    override val createdAt: String,
    override val deliveryTo: String?,
    override val deliveryFailReason: String?,
    override val deliveryState: ChatMessageDeliveryState,
    val translatedText: String? = null
) : CommunicationMessage {
    /**
     * Returns a new copy with only bubbleType replaced and leaves this instance as it was, because
     * all of its fields are read-only vals.
     */
    override fun changeBubbleType(bubbleType: ChatBubbleType): CommunicationMessage = copy(bubbleType = bubbleType)
}
