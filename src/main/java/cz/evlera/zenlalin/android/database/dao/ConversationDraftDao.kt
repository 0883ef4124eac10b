/*
 * Keeps at most one draft per conversation, keyed by the conversation id. Drafts can be read,
 * saved, or deleted singly, by a list of ids, or all at once.
 */
package cz.evlera.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.evlera.zenlalin.android.database.entity.ConversationDraftEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ConversationDraftDao {

    @Query("SELECT * FROM conversation_drafts")
    fun getAllConversationDrafts(): Single<List<ConversationDraftEntity>>

    /**
     * A Maybe completes empty when the conversation has no draft, instead of ending with an error.
     */
    @Query("SELECT * FROM conversation_drafts WHERE id = :conversationId")
    fun getDraftById(conversationId: String): Maybe<ConversationDraftEntity?>

    /**
     * REPLACE makes saving again for the same conversation overwrite the previous draft.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persistDraft(entity: ConversationDraftEntity): Completable

    @Query("DELETE FROM conversation_drafts WHERE id = :conversationId")
    fun deleteDraft(conversationId: String): Completable

    @Query("DELETE FROM conversation_drafts")
    fun deleteAllConversationDrafts(): Completable

    /**
     * With an empty list, no drafts are deleted.
     */
    @Query("DELETE FROM conversation_drafts WHERE id in (:draftsIdsToDelete)")
    fun deleteDraftsByIds(draftsIdsToDelete: List<String>): Completable
}
