/*
 * Turns a conversation REST response into the list-item model, filling nullable nested parts with
 * defaults. The map method sets most fields directly and uses two helpers: one picks a display
 * name, and the other reads a simulation flag from the response variables.
 */
package cz.evlera.zenlalin.android.mapper.conversations

import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import cz.evlera.zenlalin.android.data.conversation.ConversationStatus
import cz.evlera.zenlalin.android.mapper.Mapper
import javax.inject.Inject

class ConversationResponseToConversationListItemWithAgentsMapper @Inject constructor() : Mapper<ConversationResponse, ConversationListItemWithAgents> {

    override fun map(input: ConversationResponse): ConversationListItemWithAgents {
        // Missing unread info counts as 0 and a missing closed-by-visitor flag counts as false.
        // The visitor is online whenever a connection timestamp exists, and served ids are turned
        // into strings with toString.
        return ConversationListItemWithAgents(
                id = input.id,
                visitorId = input.visitorId,
                visitorEmail = input.contactDetails?.email,
                lastMessageCreatedAt = input.lastMessage?.createdAt,
                lastMessageId = input.lastMessage?.id,
                lastMessageType = input.lastMessage?.contentStructure?.type,
                unreadMessagesCount = input.unreadInfo?.count ?: 0,
                currentlyServedIds = input.currentlyServedIds.map { it.toString() },
                channel = input.channel,
                lastMessageText = input.lastMessage?.contentStructure?.text,
                groupId = input.groupId,
                isConversationClosedByVisitor = input.isConversationClosedByVisitor ?: false,
                isVisitorOnline = input.visitorOnlineInfo?.connectedAt != null,
                visitorName = getDisplayName(input),
                createdAt = input.createdAt,
                finishedAt = input.finishedAt,
                isSimulated = isSimulated(input),
                status = ConversationStatus.fromKey(input.status),
                avatarInfo = input.contactDetails?.avatarInfo,
                rating = input.rating,
                contactId = input.contactId
        )
    }

    private fun getDisplayName(conversationResponse: ConversationResponse): String? {
        // A null or empty contact name falls back to contactId and then to the conversation id.
        // For example, name "" with contactId null yields the id.
        return if (conversationResponse.contactDetails?.name.isNullOrEmpty()) {
            conversationResponse.contactId ?: conversationResponse.id
        } else {
            conversationResponse.contactDetails?.name ?: conversationResponse.contactId ?: conversationResponse.id
        }
    }

    fun isSimulated(conversationResponse: ConversationResponse): Boolean {
        // Only a real Boolean under the "simulated" key counts. A missing map, a missing key or
        // any other value type, such as the string "true", gives false.
        return conversationResponse.variablesMap?.get("simulated") as? Boolean ?: false
    }
}
