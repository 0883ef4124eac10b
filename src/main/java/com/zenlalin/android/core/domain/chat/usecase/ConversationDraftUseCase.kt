/*
 * Saves, reads and prunes per-conversation drafts through IConversationRepository. Saving empty
 * text or the reset sign deletes the draft instead of storing it, and reading a conversation with
 * no draft yields an empty string. Cleanup removes drafts whose ids no longer match any current
 * conversation.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.repository.conversation.IConversationRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class ConversationDraftUseCase @Inject constructor(
    private val conversationRepository: IConversationRepository,
) {

    companion object {
        private const val RESET_DRAFT_SIGN = "."
    }

    fun saveDraft(conversationId: String, text: String): Completable {
        // For example, "" or "." deletes the draft, while " " or ".." is persisted as typed.
        return if (text.isEmpty() || text == RESET_DRAFT_SIGN) {
            this.conversationRepository.deleteDraft(conversationId)
        } else {
            this.conversationRepository.persistDraft(conversationId, text)
        }
    }

    fun getDraft(conversationId: String): Single<String> {
        // A missing draft (an empty Maybe) becomes "", so the Single succeeds without a value to
        // check.
        return this.conversationRepository.getDraftById(conversationId)
            .defaultIfEmpty("")
            .toSingle()
    }

    fun clearConversationsDrafts(): Completable {
        return this.conversationRepository.clearAllConversationDrafts()
    }

    fun cleanUnusedConversationDrafts(): Completable {
        return this.conversationRepository.getConversations()
            .zipWith(this.conversationRepository.getAllConversationDraftsIds())
            .flatMapCompletable { (conversations, draftIds) ->
                val conversationsIds = conversations.map { it.id }
                // List subtraction drops every draft id that matches a conversation id. For
                // example, drafts [a, b] with conversations [a] delete [b]. An empty result is
                // still passed to the repository.
                val unusedDraftIds = draftIds - conversationsIds
                this.conversationRepository.deleteConversationDrafts(unusedDraftIds)
            }
    }
}
