/*
 * Turns one conversation response from the web service into a list item that carries its matching
 * agent group, its tags and a summary of the last message. The single map call derives each field
 * from the response and falls back to defaults when parts are absent, such as zero unread
 * messages, false flags and a standard channel. Nested parts go to the injected mappers for
 * channels, avatars, ratings and the last message payload. The group and tag lists passed in are
 * only searched.
 */
package com.zenlalin.android.core.mapper.conversations

import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationStatus
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.mapper.MapperWithTwoParams
import com.zenlalin.android.core.mapper.chat.ChatMessageResponseToChatMessagePayloadMapper
import com.zenlalin.android.core.mapper.common.AvatarInfoResponseToAvatarInfoMapper
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationResponse
import javax.inject.Inject

class ConversationResponseToConversationListItemWithAgentsMapper @Inject constructor(
    private val channelResponseToChannelMapper: ChannelResponseToChannelMapper,
    private val avatarInfoResponseToAvatarInfoMapper: AvatarInfoResponseToAvatarInfoMapper,
    private val ratingResponseToConversationRatingMapper: RatingResponseToConversationRatingMapper,
    private val chatMessageResponseToChatMessagePayloadMapper: ChatMessageResponseToChatMessagePayloadMapper
) : MapperWithTwoParams<ConversationResponse, List<AgentGroup>, List<Tag>, ConversationListItemWithAgents> {
    /**
     * firstParam supplies the known agent groups and secondParam the known tags. The result's
     * group is the first one whose key equals the response's group id, or null if none matches.
     * Its tags are those entries of secondParam whose key appears among the response's tag keys,
     * kept in secondParam's order.
     */
    override fun map(
        input: ConversationResponse,
        firstParam: List<AgentGroup>,
        secondParam: List<Tag>
    ): ConversationListItemWithAgents {
        // Channel of the last message, standard when there is none
        val channel = input.lastMessage?.channel?.let(channelResponseToChannelMapper::map) ?: Channel.Standard

        // Null when there is no last message, no trigger or no group type; otherwise ChatbotType
        // chooses from the group type.
        val triggerGroup = input.lastMessage?.trigger?.groupType?.let { ChatbotType.fromGroupType(it) }
        // Only the attachment type of this payload is used below.
        val lastMessagePayload = input.lastMessage?.let(chatMessageResponseToChatMessagePayloadMapper::map)
        val displayName = this.getDisplayName(input)
        // There are two channels here. The conversation's own channel is mapped from
        // input.channel. The last message's channel, standard by default, feeds lastMessageChannel
        // and the delivery state, together with the last read time from unreadInfo.
        return ConversationListItemWithAgents(
            id = input.id,
            visitorId = input.visitorId,
            visitorEmail = input.contactDetails?.email,
            contactId = input.contactId,
            lastMessageId = input.lastMessage?.id,
            lastMessageCreatedAt = input.lastMessage?.createdAt,
            lastMessageDeletedAt = input.lastMessage?.deletedAt,
            lastMessageType = input.lastMessage?.content?.type,
            unreadMessagesCount = input.unreadInfo?.count ?: 0,
            isVisitorOnline = input.visitorOnlineInfo?.connectedAt != null,
            isConversationClosedByVisitor = input.isConversationClosedByVisitor ?: false,
            channel = channelResponseToChannelMapper.map(input.channel),
            assignedAgentsIds = input.currentlyServedIds.map { it.toString() },
            visitorName = displayName,
            groupId = input.groupId,
            anyTimeServedIds = input.anyTimeServedIds.map { it.toString() },
            isSimulated = isSimulated(input),
            status = ConversationStatus.fromKey(input.status),
            createdAt = input.createdAt,
            finishedAt = input.finishedAt,
            rating = input.rating?.let(ratingResponseToConversationRatingMapper::map),
            lastMessageReadAt = input.unreadInfo?.lastReadAt,
            lastMessageText = input.lastMessage?.content?.text,
            lastMessageTranslatedText = input.lastMessage?.translatedContent?.text,
            lastMessageSubType = input.lastMessage?.subType,
            group = firstParam.firstOrNull { it.key == input.groupId },
            tags = secondParam.filter { input.tags.any { key -> key == it.key } },
            lastMessageChannel = channel,
            lastMessageDeliveryReason = input.lastMessage?.deliveryFailReason,
            lastMessageDeliveryStatus = input.lastMessage?.deliveryStatus,
            lastMessageDeliveryState = ChatMessageDeliveryState.fromChatMessage(
                channel,
                readAt = input.unreadInfo?.lastReadAt,
                createdAt = input.lastMessage?.createdAt,
                status = input.lastMessage?.deliveryStatus,
                reason = input.lastMessage?.deliveryFailReason
            ),
            lastMessageChatbotType = triggerGroup,
            lastMessageAttachmentType = lastMessagePayload?.lastMessageAttachmentType,
            subject = input.subject,
            avatarInfo = input.contactDetails?.avatarInfo?.let { avatarInfoResponseToAvatarInfoMapper.map(it) }
        )
    }

    /**
     * Uses the contact name when it is non-empty, else the contact id, else the visitor id, and
     * the conversation id when both ids are null. Example: name "", contactId null and visitorId
     * "v7" give "v7". Only the name is checked for emptiness, so an empty contact id is returned
     * as it is.
     */
    private fun getDisplayName(conversationResponse: ConversationResponse): String {
        return (
            if (conversationResponse.contactDetails?.name.isNullOrEmpty()) {
                conversationResponse.contactId ?: conversationResponse.visitorId
            } else {
                conversationResponse.contactDetails?.name
            }
            ) ?: conversationResponse.id
    }

    /**
     * Reads the "simulated" entry of variablesMap, and only a real Boolean counts. A missing map,
     * a missing key or a string such as "true" all give false.
     */
    private fun isSimulated(conversationResponse: ConversationResponse): Boolean {
        return conversationResponse.variablesMap?.get("simulated") as? Boolean ?: false
    }
}
