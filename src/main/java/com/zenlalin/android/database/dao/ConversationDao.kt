/*
 * Persists conversations with two join tables that link them to agents and to tags, and reads them
 * back as ConversationWithAgentsTagsGroupDbDto, whose related rows Room loads with extra queries.
 * Deletions are offered per table, so removing a conversation together with its links takes
 * separate calls on conversations, conversation_agent_cross_ref and conversation_tag_cross_ref.
 * Partial UPDATE queries let incoming events change a few columns without rewriting the whole row.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zenlalin.android.database.dto.ConversationWithAgentsTagsGroupDbDto
import com.zenlalin.android.database.entity.ConversationAgentCrossRef
import com.zenlalin.android.database.entity.ConversationEntity
import com.zenlalin.android.database.entity.ConversationTagCrossRef
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ConversationDao {

    @Transaction
    @Query("SELECT * FROM conversations ORDER BY lastMessageCreatedAt DESC")
    fun getConversationWithAgents(): Single<List<ConversationWithAgentsTagsGroupDbDto>>

    /**
     * The Single errors with EmptyResultSetException when the id is absent.
     */
    @Transaction
    @Query("SELECT * FROM conversations where id = :conversationId")
    fun getConversationById(conversationId: String): Single<ConversationWithAgentsTagsGroupDbDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConversations(entities: List<ConversationEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConversationAgentCrossRefs(entities: List<ConversationAgentCrossRef>): Completable

    /**
     * Unlike the list variant, this uses the default ABORT strategy, so inserting a link whose key
     * is already stored fails the Completable with a constraint error.
     */
    @Insert
    fun saveConversationAgentCrossRef(entity: ConversationAgentCrossRef): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConversationTagCrossRef(entities: List<ConversationTagCrossRef>): Completable

    @Delete
    fun deleteAgentFromConversation(entity: ConversationAgentCrossRef): Completable

    @Query("DELETE FROM conversation_agent_cross_ref WHERE conversationId = :conversationId")
    fun deleteConversationAgentCrossRef(conversationId: String): Completable

    @Query("DELETE FROM conversation_tag_cross_ref WHERE conversationId = :conversationId")
    fun deleteConversationTagCrossRef(conversationId: String): Completable

    @Query("DELETE FROM conversation_agent_cross_ref")
    fun deleteAllAgentsConversationRefs(): Completable

    @Query("DELETE FROM conversation_tag_cross_ref")
    fun deleteAllTagsConversationRefs(): Completable

    /**
     * An empty list deletes nothing; this and the next two list deletes do the same per table.
     */
    @Query("DELETE FROM conversation_agent_cross_ref WHERE conversationId in (:conversationIdsToDelete)")
    fun deleteConversationsAgentCrossRefs(conversationIdsToDelete: List<String>): Completable

    @Query("DELETE FROM conversation_tag_cross_ref WHERE conversationId in (:conversationIdsToDelete)")
    fun deleteConversationsTagCrossRefs(conversationIdsToDelete: List<String>): Completable

    @Query("DELETE FROM conversations where  id in (:conversationIdsToDelete)")
    fun deleteConversations(conversationIdsToDelete: List<String>): Completable

    /**
     * Runs the same statement as deleteConversationTagCrossRef.
     */
    @Query("DELETE FROM conversation_tag_cross_ref WHERE conversationId = :conversationId")
    fun deleteTagsFromConversation(conversationId: String): Completable

    @Query("DELETE FROM conversations where  id = :conversationId")
    fun deleteConversationById(conversationId: String): Completable

    @Query("DELETE FROM conversations")
    fun deleteAllConversations(): Completable

    /**
     * Changes every conversation of that visitor, not just one conversation.
     */
    @Query("UPDATE conversations SET isVisitorOnline = :connected WHERE visitorId == :visitorId")
    fun updateVisitorOnline(
        visitorId: String,
        connected: Boolean
    ): Completable

    @Query("UPDATE conversations SET isVisitorClosedConversation = :closedByVisitor, lastMessageText = :lastMessageText WHERE id == :conversationId")
    fun updateVisitorClosedConversation(
        conversationId: String,
        closedByVisitor: Boolean,
        lastMessageText: String
    ): Completable

    /**
     * An SQL comparison with NULL is never true, so when one id keeps its default null, only the
     * other id matches, and with both null no row changes. For example, passing only contactId =
     * "c1" renames only rows whose contactId is c1.
     */
    @Query("UPDATE conversations SET visitorName = :name WHERE visitorId == :visitorId OR contactId == :contactId")
    fun updateVisitorName(
        name: String,
        visitorId: String? = null,
        contactId: String? = null
    ): Completable

    /**
     * Overwrites all nine last-message columns and the unread count together. Passing null clears
     * a column rather than keeping its old value.
     */
    @Query("UPDATE conversations SET lastMessageId = :lastMessageId, lastMessageText = :lastMessageText, lastMessageSubType = :lastMessageSubType, lastMessageAttachmentType = :lastMessageAttachmentType, lastMessageType = :lastMessageType, lastMessageTranslatedText = :lastMessageTranslatedText, lastMessageCreatedAt = :lastMessageCreatedAt, lastMessageDeletedAt = :lastMessageDeletedAt, lastMessageChannelType = :lastMessageChannelType, unreadMessagesCount = :unreadMessagesCount WHERE id == :conversationId")
    fun updateConversationLastMessageInfo(
        conversationId: String,
        lastMessageId: String?,
        lastMessageText: String?,
        lastMessageSubType: String?,
        lastMessageAttachmentType: String?,
        lastMessageType: String?,
        lastMessageTranslatedText: String?,
        lastMessageCreatedAt: String?,
        lastMessageDeletedAt: String?,
        lastMessageChannelType: String?,
        unreadMessagesCount: Int
    ): Completable

    /**
     * Sets the read time and the unread count together, so the count should reflect the state at
     * lastReadAt.
     */
    @Query("UPDATE conversations SET lastMessageReadAt = :lastReadAt, unreadMessagesCount = :unreadCount WHERE id == :conversationId")
    fun updateReadInfo(
        conversationId: String,
        lastReadAt: String?,
        unreadCount: Int
    ): Completable

    /**
     * Matches only while messageId is still the conversation's lastMessageId, so deleting an older
     * message leaves the preview untouched.
     */
    @Query("UPDATE conversations SET lastMessageDeletedAt = :deletedAt WHERE id == :conversationId AND lastMessageId == :messageId")
    fun updateDeletedForConversation(
        messageId: String,
        conversationId: String,
        deletedAt: String?
    ): Completable

    /**
     * Same ordering and relation loading as getConversationWithAgents, but re-emitted each time
     * one of the queried tables changes.
     */
    @Transaction
    @Query("SELECT * FROM conversations ORDER BY lastMessageCreatedAt DESC")
    fun getConversationFlowable(): Flowable<List<ConversationWithAgentsTagsGroupDbDto>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConversation(entity: ConversationEntity): Completable

    /**
     * Counts only rows of conversations; cross-ref rows are not included.
     */
    @Query("SELECT COUNT(*) FROM conversations")
    fun getConversationsCount(): Single<Int>
}
