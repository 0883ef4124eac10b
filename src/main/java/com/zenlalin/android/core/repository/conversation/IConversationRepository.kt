/*
 * Declares the conversation operations, each returning an RxJava type: a Flowable for the
 * conversation list, Single for one-value reads and server confirmations, Maybe for a draft that
 * may be absent, and Completable for writes that carry no result. Single conversations can be read
 * from the database or from the remote side. Separate methods patch single fields of a stored
 * conversation, such as tags, names, read state, agents and the last message. Drafts are keyed by
 * conversation id and have their own persist, read and delete calls.
 */
package com.zenlalin.android.core.repository.conversation

import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationStatistics
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.ConversationsBatch
import com.zenlalin.android.core.data.conversation.search.ConversationQueryRequestBuilder
import com.zenlalin.android.webservice.rest.data.response.common.ConfirmationResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import kotlin.Pair

interface IConversationRepository {

    /**
     * A Flowable may emit repeatedly, so subscribers should expect a sequence of lists rather than
     * one snapshot.
     */
    fun getConversationFlowable(): Flowable<List<ConversationListItemWithAgents>>

    fun getConversationFromDbById(conversationId: String): Single<ConversationListItemWithAgents>

    fun getConversationFromRemoteById(chatId: String): Single<ConversationListItemWithAgents>

    fun searchConversationBatch(
        builder: ConversationQueryRequestBuilder,
    ): Single<ConversationsBatch>

    fun getConversations(): Single<List<ConversationListItemWithAgents>>

    /**
     * Unlike searchConversationBatch, this returns a Pair of the conversation list and an Int.
     */
    fun searchConversations(
        builder: ConversationQueryRequestBuilder,
    ): Single<Pair<List<ConversationListItemWithAgents>, Int>>

    /**
     * messageId is nullable, so a conversation can be marked unread without naming a message.
     */
    fun conversationUnread(
        conversationId: String,
        messageId: String?,
    ): Completable

    fun conversationReadById(
        conversationId: String
    ): Single<ConfirmationResponse>

    fun resolveConversationById(conversationId: String): Single<ConfirmationResponse>

    fun getConversationStatistics(range: String?): Single<ConversationStatistics>

    fun addConversation(conversation: ConversationListItemWithAgents): Completable

    fun updateTagsForConversation(
        conversationId: String,
        updatedTagKeys: List<String>,
    ): Completable

    fun updateVisitorName(
        visitorId: String,
        name: String,
    ): Completable

    fun updateContactName(
        contactId: String,
        name: String,
    ): Completable

    fun updateDeletedForConversation(
        messageId: String,
        conversationId: String,
        deletedAt: String,
    ): Completable

    /**
     * Every last-message field except lastMessageId is nullable, but unreadMessagesCount is a
     * required Int on each call.
     */
    fun updateConversationLastMessage(
        conversationId: String,
        lastMessageId: String,
        lastMessageText: String?,
        lastMessageTranslatedText: String?,
        lastMessageType: String?,
        lastMessageAttachmentType: String?,
        lastMessageSubType: String?,
        lastMessageChannelType: String?,
        lastMessageCreatedAt: String?,
        lastMessageDeletedAt: String?,
        unreadMessagesCount: Int,
    ): Completable

    fun getConversationsCount(): Single<Int>

    fun sendEmailTranscript(
        conversationId: String,
        email: String,
        lang: String,
    ): Completable

    fun deleteConversation(conversationId: String): Completable
    /**
     * Batch form of deleteConversation, taking a list of conversation ids.
     */
    fun deleteConversations(conversationIdsToDelete: List<String>): Completable

    /**
     * Requires the ConversationType as well as the id, so callers must know the type.
     */
    fun permanentlyDeleteConversationById(
        conversationId: String,
        type: ConversationType,
    ): Completable

    fun updateVisitorOnline(
        visitorId: String,
        isOnline: Boolean,
    ): Completable

    fun updateVisitorClosedConversation(conversationId: String): Completable

    fun updateAgentReadInfo(
        conversationId: String,
        lastReadAt: String?,
        unreadCount: Int,
    ): Completable

    /**
     * A Maybe may complete without a value, which callers should treat as no stored draft.
     */
    fun getDraftById(conversationId: String): Maybe<String>

    fun persistDraft(conversationId: String, text: String): Completable

    fun deleteDraft(conversationId: String): Completable

    fun getAllConversationDraftsIds(): Single<List<String>>

    fun persistConversations(conversations: List<ConversationListItemWithAgents>): Completable

    fun deleteConversationDrafts(draftsIdsToDelete: List<String>): Completable

    fun deleteAllConversations(): Completable

    fun clearAllConversationDrafts(): Completable

    fun agentJoined(
        conversationId: String,
        agentId: String,
    ): Completable

    fun agentLeaveChat(
        conversationId: String,
        agentId: String,
    ): Completable

    fun conversationTagsChanged(conversationId: String, tagKeys: List<String>): Completable
}
