/*
 * Stores, reads and prunes per-conversation text drafts by delegating to IConversationRepository
 * and returning its Rx Completable and Single results.
 */
package cz.evlera.zenlalin.android.domain.chat

import cz.evlera.zenlalin.android.repository.conversation.IConversationRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class ConversationDraftUseCase @Inject constructor(
    private val conversationRepository: IConversationRepository
) {

    /**
     * An empty text deletes the stored draft instead of persisting an empty string.
     */
    fun saveDraft(conversationId: String, text: String): Completable = if (text.isEmpty()) {
        conversationRepository.deleteDraft(conversationId)
    } else {
        conversationRepository.persistDraft(conversationId, text)
    }

    fun getDraft(conversationId: String): Single<String> {
        // A missing draft becomes an empty string, so the Single emits "" instead of completing
        // without a value.
        return conversationRepository.getDraftById(conversationId)
            .defaultIfEmpty("")
            .toSingle()
    }

    fun clearConversationsDrafts(): Completable = conversationRepository.clearAllConversationDrafts()

    // Deletes drafts that belong to conversations no longer present
    fun cleanUnusedConversationDrafts(): Completable =
        conversationRepository.getConversations()
            .zipWith(conversationRepository.getAllConversationDraftsIds())
            .flatMapCompletable { (conversations, draftsIds) ->
                val usedIds = conversations.map { it.id }
                // zipWith waits for both lists; for example, drafts for a, b and c with
                // conversations a and c leave b to delete, and an empty result is still passed on.
                val unusedIds = draftsIds.minus(usedIds)
                conversationRepository.deleteConversationDrafts(unusedIds)
            }
}
