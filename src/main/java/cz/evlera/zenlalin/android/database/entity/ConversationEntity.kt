/*
 * Room row for one conversation: visitor details, status flags, timestamps held as strings, and
 * the id, time, text and type of its latest message stored in the same row rather than looked up
 * elsewhere.
 */
package cz.evlera.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.evlera.zenlalin.android.data.chat.message.rating.RatingMessage
import cz.evlera.zenlalin.android.data.common.AvatarInfo

@Entity(tableName = "conversations")
data class ConversationEntity(
    @PrimaryKey val conversationId: String,
    val visitorId: String?,
    val visitorEmail: String?,
    val contactId: String?,
    val unreadMessagesCount: Int,
    val channel: String,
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
    val rating: RatingMessage?,
    val avatarInfo: AvatarInfo?
)
