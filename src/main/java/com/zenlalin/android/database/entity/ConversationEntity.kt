/*
 * Holds one conversation as a flat immutable record: visitor details, the latest message spread
 * across lastMessage-prefixed fields, rating data, and avatar data kept as a JSON string.
 */
package com.zenlalin.android.database.entity

/**
 * As a data class it gets value equality and copy(), so changes produce new instances. Only
 * ratingMessageId and ratingSentTimestamp have defaults; every other argument, nullable ones
 * included, must be passed. Creation and message times are strings, while ratingSentTimestamp is a
 * Long.
 */
data class ConversationEntity(
    val conversationId: String,
    val visitorId: String?,
    val visitorEmail: String?,
    val contactId: String?,
    val unreadMessagesCount: Int,
    val channel: String,
    val channelId: String?,
    val groupId: String?,
    val isConversationClosedByVisitor: Boolean,
    val isVisitorOnline: Boolean,
    val visitorName: String,
    val createdAt: String,
    val finishedAt: String?,
    val isSimulated: Boolean,
    val status: String,
    val lastMessageId: String?,
    val lastMessageCreatedAt: String?,
    val lastMessageText: String?,
    val lastMessageType: String?,
    val lastMessageReadAt: String?,
    val lastMessageDeletedAt: String?,
    val lastMessageChannel: String?,
    val lastMessageChannelId: String?,
    val lastMessageDeliveryStatus: String?,
    val lastMessageDeliveryReason: String?,
    val avatarInfoJson: String?, // Stored as JSON string
    val canBeResolved: Boolean,
    val lastMessageChatbotType: String?,
    val lastMessageSubType: String?,
    val lastMessageTranslatedText: String?,
    val lastMessageAttachmentType: String?,
    val subject: String?,
    val ratingMessageId: String? = null,
    val ratingValue: Int?,
    val ratingMessage: String?,
    val ratingSentTimestamp: Long? = null
)
