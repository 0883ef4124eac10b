/*
 * Builds one AttachmentMessage from a chat message response and one attachment entry, joining
 * fields of the message (id, channel, timestamps, delivery data) with fields of the attachment
 * (url, size, file name, thumbnail). The direction is worked out against the currently connected
 * agent, and that direction then decides where the avatar comes from. ChatMessageFacade calls get
 * once for each entry of a message's attachments list, and also for a message whose content data
 * is itself an attachment.
 */
package cz.evlera.zenlalin.android.domain.chat.factory

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.chat.LiveContact
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDeliveryState
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDirectionType
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentMessage
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentType
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import javax.inject.Inject

class AttachmentMessageFactory @Inject constructor(
    private val userContainer: UserContainer
) {

    fun get(
        messageResponse: ChatMessageResponse,
        attachment: ChatMessageResponse.Content.Data,
        liveContact: LiveContact?,
        lastReadAt: String?,
        agents: List<Agent>,
        localMessageId: Long? = null
    ): AttachmentMessage {
        // Direction depends on the sub type, the message's agent id and the connected agent's id,
        // and that last argument is null when no agent is connected.
        val directionType = ChatMessageDirectionType.fromSubType(messageResponse.subType, messageResponse.agentId, userContainer.connectedAgent.value?.agent?.id)
        // A message that is not INCOMING takes the avatar of the agent whose id matches the
        // message's agentId, or null if no agent matches. An INCOMING message uses the live
        // contact's avatar, or null when there is no contact.
        val avatarSource = if (directionType != ChatMessageDirectionType.INCOMING) {
            agents.find { it.id == messageResponse.agentId }
        } else {
            liveContact?.avatar
        }
        return AttachmentMessage(
            apiId = messageResponse.id,
            isSupportedType = isSupportedType(attachment.type),
            type = AttachmentType.fromKey(attachment.type),
            url = attachment.url,
            expireAt = attachment.expireAt,
            size = attachment.size,
            fileName = attachment.fileName,
            channel = messageResponse.channel.parseType(),
            thumb400 = attachment.thumb400,
            fileType = attachment.fileType,
            dbId = localMessageId,
            directionType = directionType,
            avatarSource = avatarSource,
            lastReadAt = lastReadAt,
            createdAt = messageResponse.createdAt,
            deliveryTo = messageResponse.deliveryTo,
            deliveryFailReason = messageResponse.deliveryFailReason,
            deliveryState = ChatMessageDeliveryState.fromChatMessage(messageResponse, lastReadAt)
        )
    }

    /**
     * Accepts "invalid" as well as the three kinds that ChatMessageFacade treats as attachments,
     * so an attachment marked invalid still counts as supported. A null type gives false.
     */
    fun isSupportedType(type: String?): Boolean {
        return type == "file" || type == "upload" || type == "image" || type == "invalid"
    }
}
