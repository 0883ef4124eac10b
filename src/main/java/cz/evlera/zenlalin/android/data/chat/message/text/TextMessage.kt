/*
 * Holds one text message of a conversation, joining its text, optional bubble style and sender
 * with the delivery, direction, channel and timestamp fields that a CommunicationMessage exposes.
 */
package cz.evlera.zenlalin.android.data.chat.message.text

import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.message.ChatBubbleType
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDeliveryState
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDirectionType
import cz.evlera.zenlalin.android.data.chat.message.ChatTextMessageSender
import cz.evlera.zenlalin.android.data.chat.message.CommunicationMessage

/**
 * Only bubbleType has a default, so callers may leave it out and get null, while createdAt is the
 * one timestamp that must always be given.
 */
data class TextMessage(
    val text: String,
    val bubbleType: ChatBubbleType? = null,
    val sender: ChatTextMessageSender?,
    override val localMessageId: Long?,
    override val serverMessageId: String?,
    override val direction: ChatMessageDirectionType,
    override val avatarSource: AvatarSource?,
    override val channel: Channel,
    override val readAt: String?,
    override val createdAt: String,
    override val deliveryTo: String?,
    override val deliveryFailReason: String?,
    override val deliveryState: ChatMessageDeliveryState
) : CommunicationMessage
