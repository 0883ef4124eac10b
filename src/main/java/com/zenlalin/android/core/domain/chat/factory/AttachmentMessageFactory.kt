/*
 * Builds one AttachmentMessage from a server chat payload and one of its attachment entries. The
 * payload supplies the message-level data: id, channel, timestamps and delivery fields. The
 * attachment entry supplies the file data: type, url, size, name and thumbnail. The direction
 * worked out from the payload decides both the avatar and the sender, and the delivery state comes
 * from the mapped channel and the read timestamp. ChatMessageFacade calls create for each entry of
 * a payload's attachments list, and also for payloads whose content data is itself a file.
 */
package com.zenlalin.android.core.domain.chat.factory

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentMessage
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentType
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper
import com.zenlalin.android.core.util.extensions.getAvatarForMessage
import com.zenlalin.android.core.util.extensions.getFileType
import javax.inject.Inject

class AttachmentMessageFactory @Inject constructor(
    private val channelMapper: ChannelResponseToChannelMapper,
) {
    /**
     * Exactly four type keys are accepted. A null or any other key, for example "video", gives
     * false, so the message is still built but is marked unsupported.
     */
    fun isSupportedType(type: String?): Boolean =
        when (type) {
            "file", "upload", "image", "invalid" -> true
            else -> false
        }

    /**
     * localMessageId stays null unless a caller passes one, and ChatMessageFacade never passes
     * one.
     */
    fun create(
        userId: String,
        messageResponse: ChatMessagePayload,
        attachment: ChatMessagePayload.Content.Data,
        visitorAvatar: AvatarSource,
        lastReadAt: String?,
        agents: List<Agent>,
        localMessageId: Long? = null,
    ): AttachmentMessage {
        val channel = channelMapper.map(messageResponse.channel)
        // INCOMING selects the visitor avatar and the VISITOR sender below; every other direction
        // is treated as an agent message.
        val senderType =
            ChatMessageDirectionType.fromSubType(messageResponse.subType, messageResponse.agentId, userId)
        val avatar =
            if (senderType == ChatMessageDirectionType.INCOMING) {
                visitorAvatar
            } else {
                agents.getAvatarForMessage(messageResponse, userId)
            }
        return AttachmentMessage(
            serverMessageId = messageResponse.id,
            isSupported = isSupportedType(attachment.type),
            type = AttachmentType.fromKey(attachment.type),
            url = attachment.url,
            expireAt = attachment.expireAt,
            size = attachment.size,
            fileName = attachment.fileName,
            thumb400 = attachment.thumb400,
            fileType = attachment.fileName.getFileType(),
            direction = senderType,
            avatarSource = avatar,
            channel = channel,
            createdAt = messageResponse.createdAt,
            localMessageId = localMessageId,
            sender = if (senderType == ChatMessageDirectionType.INCOMING) ChatTextMessageSender.VISITOR else ChatTextMessageSender.AGENT,
            readAt = lastReadAt,
            deliveryState =
                ChatMessageDeliveryState.fromChatMessage(
                    channel,
                    lastReadAt,
                    messageResponse.createdAt,
                    messageResponse.deliveryStatus,
                    messageResponse.deliveryFailReason,
                ),
            deliveryTo = messageResponse.deliveryTo,
            deliveryFailReason = messageResponse.deliveryFailReason,
        )
    }
}
