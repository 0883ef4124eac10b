/*
 * Converts one database row, which bundles a conversation with its assigned agents, tags and
 * group, into the conversation list item shown in the app. Nested entities go through injected
 * per-type mappers. Channel ids and names are wrapped in a ChannelResponse, so the same channel
 * mapper used for REST data handles them. The last-message channel is built once and used twice:
 * as a field, and as input to the delivery-state calculation. Avatar info is stored as a JSON
 * string and parsed with a Moshi adapter created when the mapper is constructed.
 */
package com.zenlalin.android.core.mapper.conversations

import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.rating.ConversationRating
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationStatus
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.core.mapper.agent.AgentEntityToAgentMapper
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper
import com.zenlalin.android.core.mapper.group.GroupEntityToAgentGroupMapper
import com.zenlalin.android.core.mapper.tag.TagEntityToTagMapper
import com.zenlalin.android.database.dto.ConversationWithAgentsTagsGroupDbDto
import com.zenlalin.android.webservice.rest.data.response.chat.ChannelResponse
import com.squareup.moshi.Moshi

import javax.inject.Inject

/**
 * Keeps no per-row state, so one instance can map any number of rows.
 */
class ConversationWithAgentsDbDtoToConversationListItemWithAgents @Inject constructor(
    moshi: Moshi,
    private val agentEntityToAgentMapper: AgentEntityToAgentMapper,
    private val groupEntityToAgentGroupMapper: GroupEntityToAgentGroupMapper,
    private val tagEntityToTagMapper: TagEntityToTagMapper,
    private val channelResponseToChannelMapper: ChannelResponseToChannelMapper,
) : Mapper<ConversationWithAgentsTagsGroupDbDto, ConversationListItemWithAgents> {

    /**
     * Created once and reused for every row's avatarInfoJson, instead of being looked up from
     * Moshi on each call.
     */
    private val adapter = moshi.adapter(AvatarInfo::class.java)

    override fun map(input: ConversationWithAgentsTagsGroupDbDto): ConversationListItemWithAgents {
        // The agent list and its ids come from the same input.agents in the same order, so
        // assignedAgentsIds[i] belongs to assignedAgents[i]. An empty agent list gives two empty
        // lists.
        val agents = input.agents.map { agentEntityToAgentMapper.map(it) }
        val agentIds = input.agents.map { it.agentId }
        // Only the last-message channel name falls back to "default" when null. The conversation's
        // own channel below passes its stored name unchanged.
        val channel =
            channelResponseToChannelMapper.map(
                ChannelResponse(
                    input.conversation.lastMessageChannelId,
                    input.conversation.lastMessageChannel ?: "default",
                    null
                )
            )
        // Tags are sorted by name, anyTimeServedIds is always empty, and a null subject becomes
        // "". An empty lastMessageReadAt becomes null in its field, but the delivery state
        // receives the raw stored value.
        return ConversationListItemWithAgents(
            id = input.conversation.conversationId,
            visitorId = input.conversation.visitorId,
            visitorEmail = input.conversation.visitorEmail,
            contactId = input.conversation.contactId,
            unreadMessagesCount = input.conversation.unreadMessagesCount,
            channel = channelResponseToChannelMapper.map(
                ChannelResponse(
                    input.conversation.channelId,
                    input.conversation.channel,
                    null
                )
            ),
            groupId = input.conversation.groupId,
            isConversationClosedByVisitor = input.conversation.isConversationClosedByVisitor,
            isVisitorOnline = input.conversation.isVisitorOnline,
            visitorName = input.conversation.visitorName,
            createdAt = input.conversation.createdAt,
            finishedAt = input.conversation.finishedAt,
            isSimulated = input.conversation.isSimulated,
            status = ConversationStatus.fromKey(input.conversation.status),
            rating = input.conversation.ratingValue?.let {
                // A rating exists only when ratingValue is non-null. A stored message without a
                // value produces no rating.
                ConversationRating(
                    input.conversation.ratingMessage,
                    it
                )
            },
            group = input.group?.let { groupEntityToAgentGroupMapper.map(it) },
            tags = input.tags.map { tagEntityToTagMapper.map(it) }.sortedBy { it.name },
            anyTimeServedIds = emptyList(),
            assignedAgentsIds = agentIds,
            assignedAgents = agents,
            canBeResolved = input.conversation.canBeResolved,
            lastMessageId = input.conversation.lastMessageId,
            lastMessageCreatedAt = input.conversation.lastMessageCreatedAt,
            lastMessageDeletedAt = input.conversation.lastMessageDeletedAt,
            lastMessageReadAt = input.conversation.lastMessageReadAt?.takeIf { it.isNotEmpty() },
            lastMessageText = input.conversation.lastMessageText,
            lastMessageTranslatedText = input.conversation.lastMessageTranslatedText,
            lastMessageSubType = input.conversation.lastMessageSubType,
            lastMessageType = input.conversation.lastMessageType,
            lastMessageChannel = channel,
            lastMessageDeliveryStatus = input.conversation.lastMessageDeliveryStatus,
            lastMessageDeliveryReason = input.conversation.lastMessageDeliveryReason,
            lastMessageChatbotType = input.conversation.lastMessageChatbotType?.let {
                // A chatbot type is resolved only when the stored group type is non-null.
                // Otherwise the field stays null.
                ChatbotType.fromGroupType(
                    it
                )
            },
            lastMessageDeliveryState = ChatMessageDeliveryState.fromChatMessage(
                channel,
                input.conversation.lastMessageReadAt,
                input.conversation.lastMessageCreatedAt,
                input.conversation.lastMessageDeliveryStatus,
                input.conversation.lastMessageDeliveryReason
            ),
            lastMessageAttachmentType = input.conversation.lastMessageAttachmentType,
            subject = input.conversation.subject ?: "",
            avatarInfo = input.conversation.avatarInfoJson?.let {
                // A null JSON column gives null avatarInfo. Malformed JSON makes Moshi throw,
                // which fails the whole map call for this row.
                adapter.fromJson(
                    it
                )
            }
        )
    }
}
