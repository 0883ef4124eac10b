/*
 * Declares the conversation store contract, covering several areas: listing, searching, persisting
 * and deleting conversations; updating visitor, contact, agent and last-message details; read
 * state; and per-conversation drafts. Every operation returns an RxJava type. Reads use Single,
 * Maybe or Flowable. Changes that yield no data use Completable, which signals only completion or
 * an error.
 */
package cz.evlera.zenlalin.android.repository.conversation

import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.conversation.ConversationsBatch
import cz.evlera.zenlalin.android.webservice.rest.request.conversation.SearchConversationsRequest
import cz.evlera.zenlalin.android.webservice.rest.response.common.ConfirmationResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import kotlin.Pair

interface IConversationRepository {

    fun getConversationFlowable(): Flowable<List<ConversationListItemWithAgents>>

    fun persistConversations(
        conversations: List<ConversationListItemWithAgents>,
    ): Completable

    /**
     * The result pairs the matching conversations with an Int, read through first and second, and
     * autoClose is passed alongside the request body.
     */
    fun searchConversations(
        body: SearchConversationsRequest,
        autoClose: Boolean,
    ): Single<Pair<List<ConversationListItemWithAgents>, Int>>

    fun searchConversationBatch(body: SearchConversationsRequest): Single<ConversationsBatch>

    fun getConversations(): Single<List<ConversationListItemWithAgents>>

    fun deleteConversations(conversationIdsToDelete: List<String>): Completable

    fun deleteAllConversations(): Completable

    fun addConversation(conversation: ConversationListItemWithAgents): Completable

    fun deleteConversationDrafts(draftsIdsToDelete: List<String>): Completable

    fun clearAllConversationDrafts(): Completable

    fun deleteConversation(conversationId: String): Completable

    fun deleteAllConversationRefs(): Completable

    fun updateVisitorOnline(visitorId: String, isOnline: Boolean): Completable

    fun updateVisitorName(visitorId: String, name: String): Completable

    fun updateContactName(contactId: String, name: String): Completable

    /**
     * Returns a ConfirmationResponse rather than a Completable, as resolveConversationById does,
     * so callers receive the response body.
     */
    fun conversationReadById(conversationId: String): Single<ConfirmationResponse>

    fun conversationUnread(conversationId: String, messageId: String): Completable

    fun resolveConversationById(conversationId: String): Single<ConfirmationResponse>

    fun agentJoined(conversationId: String, agentId: String): Completable

    fun agentLeaveChat(conversationId: String, agentId: String): Completable

    fun getConversationFromRemoteById(chatId: String): Single<ConversationListItemWithAgents>

    /**
     * Has the same return type as getConversationFromRemoteById, so callers can switch sources,
     * though the remote variant takes a chatId instead.
     */
    fun getConversationFromDbById(conversationId: String): Single<ConversationListItemWithAgents>

    fun updateAgentReadInfo(conversationId: String, unreadCount: Int): Completable

    fun updateConversationLastMessage(
        conversationId: String,
        lastMessageId: String,
        lastMessageText: String,
        lastMessageCreatedAt: String,
        unreadMessagesCount: Int,
    ): Completable

    fun resetAutoCloseConversationCount(): Completable

    /**
     * A Maybe may complete without a value, so callers must handle that empty case as well as a
     * draft text or an error.
     */
    fun getDraftById(conversationId: String): Maybe<String>

    /**
     * The text is nullable, and the implementation decides what a null does to a stored draft.
     */
    fun persistDraft(conversationId: String, text: String?): Completable

    fun deleteDraft(conversationId: String): Completable

    fun getAllConversationDraftsIds(): Single<List<String>>

    fun sendEmailTranscript(conversationId: String, email: String, lang: String): Completable
}
