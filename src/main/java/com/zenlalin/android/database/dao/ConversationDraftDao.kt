/*
 * Stores unsent drafts in conversation_draft, which the queries key by the conversation's id.
 * Drafts can be saved, looked up, or deleted by one id, by several ids or all at once.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalin.android.database.entity.ConversationDraftEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ConversationDraftDao {

    /**
     * REPLACE lets a repeated save for the same key overwrite the previous draft instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persistDraft(entity: ConversationDraftEntity): Completable

    @Query("DELETE FROM conversation_draft WHERE id == :conversationId")
    fun deleteDraft(conversationId: String): Completable

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM conversation_draft WHERE id IN (:draftsIdsToDelete)")
    fun deleteDraftsByIds(draftsIdsToDelete: List<String>): Completable

    @Query("DELETE FROM conversation_draft")
    fun deleteAllConversationDrafts(): Completable

    /**
     * The Maybe completes without a value when no draft exists, so the empty case arrives as
     * completion rather than as an error.
     */
    @Query("SELECT * FROM conversation_draft WHERE id == :conversationId")
    fun getDraftById(conversationId: String): Maybe<ConversationDraftEntity>

    @Query("SELECT * FROM conversation_draft")
    fun getAllConversationDrafts(): Single<List<ConversationDraftEntity>>
}
