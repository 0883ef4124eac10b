/*
 * Rebuilds the conversation list-item model from a database row joined with its agents, reading
 * the entity that the list-item-to-entity mapper writes. Conversation fields come from the stored
 * entity, and each agent is converted through the injected agent mapper.
 */
package cz.evlera.zenlalin.android.mapper.conversations

import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.conversation.ConversationStatus
import cz.evlera.zenlalin.android.database.dto.ConversationWithAgentsDbDto
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.mapper.agent.AgentEntityToAgentMapper
import javax.inject.Inject

class ConversationWithAgentsDbDtoToConversationListItemWithAgents @Inject constructor(
    private val agentEntityToAgentMapper: AgentEntityToAgentMapper): Mapper<ConversationWithAgentsDbDto, ConversationListItemWithAgents> {

    /**
     * Channel and status are stored flattened as a type and a key, so they are rebuilt here with
     * Channel(...).parseType() and ConversationStatus.fromKey. visitorName holds the display name
     * already resolved before storage and is copied as stored.
     */
    override fun map(input: ConversationWithAgentsDbDto): ConversationListItemWithAgents {
        // Both agents and currentlyServedIds are built from the same agent list, so they have
        // equal length and matching order. A conversation with no agent rows gets two empty lists.
        return ConversationListItemWithAgents(
                agents = input.agents.map { agent -> agentEntityToAgentMapper.map(agent) },
                currentlyServedIds = input.agents.map { it.agentId },
                id = input.conversation.conversationId,
                visitorId = input.conversation.visitorId,
                visitorEmail = input.conversation.visitorEmail,
                lastMessageId = input.conversation.lastMessageId,
                lastMessageType = input.conversation.lastMessageType,
                lastMessageCreatedAt = input.conversation.lastMessageCreatedAt,
                lastMessageText = input.conversation.lastMessageText,
                contactId = input.conversation.contactId,
                unreadMessagesCount = input.conversation.unreadMessagesCount,
                channel = Channel(input.conversation.channel).parseType(),
                groupId = input.conversation.groupId,
                isConversationClosedByVisitor = input.conversation.isConversationClosedByVisitor,
                isVisitorOnline = input.conversation.isVisitorOnline,
                visitorName = input.conversation.visitorName,
                createdAt = input.conversation.createdAt,
                finishedAt = input.conversation.finishedAt,
                isSimulated = input.conversation.isSimulated,
                status = ConversationStatus.fromKey(input.conversation.status),
                rating = input.conversation.rating,
                avatarInfo = input.conversation.avatarInfo
        )
    }
}
