/*
 * Produces DeletedMessage placeholders from two sources. The payload form builds one from raw
 * server data, working out direction, avatar, sender and delivery state the same way
 * AttachmentMessageFactory does. The second form copies a message that is already mapped and only
 * sets deletedAt. ChatMessageFacade uses the payload form for any payload with deletedAt that is
 * not a system, rating or help message.
 */
package com.zenlalin.android.core.domain.chat.factory

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chat.message.DeletedMessage
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper
import com.zenlalin.android.core.util.extensions.getAvatarForMessage
import javax.inject.Inject

class DeletedMessageFactory @Inject constructor(
    private val channelMapper: ChannelResponseToChannelMapper,
) {
    /**
     * An INCOMING direction gives the visitor avatar and the VISITOR sender; any other direction
     * looks the avatar up in agents and marks the sender as AGENT. readAt is lastReadAt as passed,
     * and deliveryState comes from the mapped channel, lastReadAt, createdAt and the payload's
     * delivery fields.
     */
    fun create(
        userId: String,
        payload: ChatMessagePayload,
        lastReadAt: String?,
        visitorAvatar: AvatarSource,
        agents: List<Agent>,
    ): DeletedMessage {
        val senderType = ChatMessageDirectionType.fromSubType(payload.subType, payload.agentId, userId)
        val channel = channelMapper.map(payload.channel)
        val avatar =
            if (senderType == ChatMessageDirectionType.INCOMING) {
                visitorAvatar
            } else {
                agents.getAvatarForMessage(payload, userId)
            }
        return DeletedMessage(
            deletedAt = payload.deletedAt,
            serverMessageId = payload.id,
            channel = channelMapper.map(payload.channel),
            direction = senderType,
            avatarSource = avatar,
            sender = if (senderType == ChatMessageDirectionType.INCOMING) ChatTextMessageSender.VISITOR else ChatTextMessageSender.AGENT,
            readAt = lastReadAt,
            createdAt = payload.createdAt,
            deliveryState =
                ChatMessageDeliveryState.fromChatMessage(
                    channel,
                    lastReadAt,
                    payload.createdAt,
                    payload.deliveryStatus,
                    payload.deliveryFailReason,
                ),
            deliveryTo = payload.deliveryTo,
            deliveryFailReason = payload.deliveryFailReason,
        )
    }

    /**
     * Keeps the source message's delivery state, read time and sender as they are, so a message
     * that was already seen stays seen; deletedAt may be null.
     */
    fun create(
        message: CommunicationMessage,
        deletedAt: String?,
    ): DeletedMessage =
        DeletedMessage(
            serverMessageId = message.serverMessageId,
            direction = message.direction,
            channel = message.channel,
            avatarSource = message.avatarSource,
            readAt = message.readAt,
            createdAt = message.createdAt,
            deliveryTo = message.deliveryTo,
            deliveryFailReason = message.deliveryFailReason,
            deliveryState = message.deliveryState,
            sender = message.sender,
            deletedAt = deletedAt,
        )
}
