/*
 * Flattens a conversation list item into a single ConversationEntity row for local storage. Nested
 * values are spread into plain columns: both channels split into type and id, status and chatbot
 * type are reduced to single fields, and rating splits into value and message. The avatar is
 * serialized to JSON by a Moshi adapter created once per mapper instance.
 */
package com.zenlalin.android.core.mapper.conversations

import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.ConversationEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject

class ConversationListItemWithAgentsToConversationEntityMapper @Inject constructor(
    moshi: Moshi
) : Mapper<ConversationListItemWithAgents, ConversationEntity> {

    /**
     * Built once in the constructor and reused for every map call, because the avatar is stored as
     * a single JSON column rather than flat columns.
     */
    private val adapter: JsonAdapter<AvatarInfo> = moshi.adapter(AvatarInfo::class.java)

    override fun map(
        input: ConversationListItemWithAgents
    ): ConversationEntity {
        return ConversationEntity(
            conversationId = input.id,
            visitorId = input.visitorId,
            visitorEmail = input.visitorEmail,
            contactId = input.contactId,
            unreadMessagesCount = input.unreadMessagesCount,
            channel = input.channel.type,
            channelId = input.channel.id,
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
            lastMessageReadAt = input.lastMessageReadAt,
            lastMessageDeletedAt = input.lastMessageDeletedAt,
            lastMessageChannel = input.lastMessageChannel.type,
            lastMessageChannelId = input.lastMessageChannel.id,
            lastMessageDeliveryStatus = input.lastMessageDeliveryStatus,
            lastMessageDeliveryReason = input.lastMessageDeliveryReason,
            avatarInfoJson = adapter.toJson(input.avatarInfo),
            canBeResolved = input.canBeResolved,
            lastMessageChatbotType = input.lastMessageChatbotType?.groupType,
            lastMessageSubType = input.lastMessageSubType,
            lastMessageTranslatedText = input.lastMessageTranslatedText,
            lastMessageAttachmentType = input.lastMessageAttachmentType,
            subject = input.subject,
            ratingValue = input.rating?.value,
            ratingMessage = input.rating?.message,
        )
    }
}
