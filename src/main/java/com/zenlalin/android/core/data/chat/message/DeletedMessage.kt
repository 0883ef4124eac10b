/*
 * Represents a message that carries an optional deletedAt timestamp string alongside the fields
 * required by CommunicationMessage. As an immutable data class, it is changed by making copies,
 * which is how the bubble type is reassigned.
 */
package com.zenlalin.android.core.data.chat.message

import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.channel.Channel

data class DeletedMessage(
    val deletedAt: String?,
    override val localMessageId: Long? = null,
    override val serverMessageId: String?,
    override val bubbleType: ChatBubbleType? = null,
    override val sender: ChatTextMessageSender?,
    override val direction: ChatMessageDirectionType,
    override val avatarSource: AvatarSource?,
    override val channel: Channel,
    override val readAt: String?,
    override val createdAt: String,
    override val deliveryTo: String?,
    override val deliveryFailReason: String?,
    override val deliveryState: ChatMessageDeliveryState
) : CommunicationMessage {
    /**
     * Returns a copy with only bubbleType replaced, so the original stays unchanged; deletedAt and
     * every other field carry over.
     */
    override fun changeBubbleType(bubbleType: ChatBubbleType): CommunicationMessage {
        return copy(bubbleType = bubbleType)
    }
}
