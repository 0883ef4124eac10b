/*
 * Flattens a conversation list item into the database entity that stores it. Plain fields are
 * copied directly, and nested values are reduced to keys that can be stored.
 */
package cz.evlera.zenlalin.android.mapper.conversations

import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.database.entity.ConversationEntity
import cz.evlera.zenlalin.android.mapper.Mapper
import javax.inject.Inject

class ConversationListItemWithAgentsToConversationEntityMapper @Inject constructor(): Mapper<ConversationListItemWithAgents, ConversationEntity> {

    /**
     * Channel is stored as its type and status as its key, and the database-side mapper rebuilds
     * both with Channel(...).parseType() and ConversationStatus.fromKey. Agents and
     * currentlyServedIds are not written here, so the entity holds conversation fields only.
     */
    override fun map(input: ConversationListItemWithAgents) =
        ConversationEntity(
            conversationId = input.id,
            visitorId =  input.visitorId,
            visitorEmail = input.visitorEmail,
            unreadMessagesCount = input.unreadMessagesCount,
            channel = input.channel.type,
            groupId = input.groupId,
            isConversationClosedByVisitor = input.isConversationClosedByVisitor,
            isVisitorOnline = input.isVisitorOnline,
            visitorName = input.visitorName,
            createdAt = input.createdAt,
            finishedAt = input.finishedAt,
            isSimulated = input.isSimulated,
            status = input.status.key,
            lastMessageId = input.lastMessageId,
            lastMessageCreatedAt = input.lastMessageCreatedAt,
            lastMessageText = input.lastMessageText,
            lastMessageType = input.lastMessageType,
            rating = input.rating,
            avatarInfo = input.avatarInfo,
            contactId = input.contactId
        )
}
