/*
 * Defines a displayable message that carries delivery state and sender details. bubbleType is
 * read-only, so changeBubbleType returns a CommunicationMessage instead of setting it.
 */
package com.zenlalin.android.core.data.chat.message

import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.channel.Channel

interface CommunicationMessage : DisplayMessage {
    val createdAt: String
    /**
     * Both ids are nullable, so code matching messages must handle either one being absent.
     */
    val serverMessageId: String?
    val localMessageId: Long?
    val direction: ChatMessageDirectionType
    val sender: ChatTextMessageSender?
    val channel: Channel
    val deliveryState: ChatMessageDeliveryState
    val deliveryFailReason: String?
    val deliveryTo: String?
    val avatarSource: AvatarSource?
    val readAt: String?
    val bubbleType: ChatBubbleType?
    fun changeBubbleType(bubbleType: ChatBubbleType): CommunicationMessage
}
