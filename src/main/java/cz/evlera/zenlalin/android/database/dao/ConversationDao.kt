/*
 * Reads conversations together with their agents and keeps both the conversations table and the
 * conversation_agent_ref link table up to date. Reads go through a relation DTO, so they run as
 * transactions. Deleting a conversation and deleting its agent links are separate statements, and
 * the caller must issue both.
 */
package cz.evlera.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import cz.evlera.zenlalin.android.database.dto.ConversationWithAgentsDbDto
import cz.evlera.zenlalin.android.database.entity.ConversationAgentCrossRef
import cz.evlera.zenlalin.android.database.entity.ConversationEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ConversationDao {

    /**
     * The DTO fills its agents with extra queries. The transaction makes the conversations and
     * their agents come from one consistent snapshot. The Flowable re-emits when any table queried
     * for it changes.
     */
    @Transaction
    @Query("SELECT * FROM conversations")
    fun getConversationFlowable(): Flowable<List<ConversationWithAgentsDbDto>>

    @Transaction
    @Query("SELECT * FROM conversations")
    fun getConversationWithAgents(): Single<List<ConversationWithAgentsDbDto>>

    /**
     * Room ends this Single with an error when no conversation has the given id.
     */
    @Transaction
    @Query("SELECT * FROM conversations WHERE id = :conversationId")
    fun getConversationById(conversationId: String): Single<ConversationWithAgentsDbDto>

    /**
     * REPLACE deletes any row with the same key and inserts the new one, so every column is
     * overwritten, including unread count and last message fields.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConversation(entity: ConversationEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConversations(entities: List<ConversationEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConversationAgentCrossRef(entity: ConversationAgentCrossRef): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConversationAgentCrossRefs(entities: List<ConversationAgentCrossRef>): Completable

    /**
     * Touches only the conversations table. Link rows for this id stay until
     * deleteConversationAgentCrossRef or deleteConversationsCrossRefs removes them.
     */
    @Query("DELETE FROM conversations WHERE id = :conversationId")
    fun deleteConversationById(conversationId: String): Completable

    @Query("DELETE FROM conversations")
    fun deleteAllConversations(): Completable

    @Query("DELETE FROM conversation_agent_ref")
    fun deleteAllConversationRefs(): Completable

    @Query("DELETE FROM conversation_agent_ref WHERE conversationId = :conversationId")
    fun deleteConversationAgentCrossRef(conversationId: String): Completable

    /**
     * Deletes the link whose primary key matches the entity's key fields; the other fields play no
     * part in the match.
     */
    @Delete
    fun deleteFromConversation(entity: ConversationAgentCrossRef): Completable

    /**
     * Can update several rows, because each conversation with this visitorId gets the flag.
     */
    @Query("UPDATE conversations SET visitorIsOnline = :connected WHERE visitorId = :visitorId ")
    fun updateVisitorOnline(visitorId: String, connected: Boolean): Completable

    /**
     * A null filter drops that condition. For example, visitorId v1 with a null contactId renames
     * every conversation of v1, whatever its contact. Passing both as null, which are the
     * defaults, renames every row in the table.
     */
    @Query(
        "UPDATE conversations " +
            "SET visitorNick = :name " +
            "WHERE (:visitorId IS NULL OR :visitorId = visitorId) " +
            "  AND (:contactId IS NULL OR :contactId = contactId)"
    )
    fun updateVisitorName(name: String, visitorId: String? = null, contactId: String? = null): Completable

    @Query(
        "UPDATE conversations " +
            "SET lastMessageId = :lastMessageId, " +
            "lastMessageText = :lastMessageText, " +
            "lastMessageCreatedAt = :lastMessageCreatedAt, " +
            "unreadMessagesCount = :unreadMessagesCount " +
            "WHERE id = :conversationId"
    )
    /**
     * Sets all four columns at once. The unread count is written as given and is not incremented.
     * An unknown id updates nothing and still completes.
     */
    fun updateConversationLastMessageInfo(
        conversationId: String,
        lastMessageId: String,
        lastMessageText: String,
        lastMessageCreatedAt: String,
        unreadMessagesCount: Int
    ): Completable

    /**
     * Stores the count as an absolute value, so passing 0 marks the conversation as fully read.
     */
    @Query("UPDATE conversations SET unreadMessagesCount = :unreadCount WHERE id = :conversationId")
    fun updateReadInfo(conversationId: String, unreadCount: Int): Completable

    /**
     * Room expands the list into one bind parameter per id. An empty list matches nothing.
     */
    @Query("DELETE FROM conversation_agent_ref WHERE conversationId in(:conversationIdsToDelete)")
    fun deleteConversationsCrossRefs(conversationIdsToDelete: List<String>): Completable

    @Query("DELETE FROM conversations WHERE id in(:conversationIdsToDelete)")
    fun deleteConversations(conversationIdsToDelete: List<String>): Completable
}
