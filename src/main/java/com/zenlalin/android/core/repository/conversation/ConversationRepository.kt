/*
 * Implements IConversationRepository on two REST services, a conversation DAO and a draft DAO. The
 * stored open list spans three tables: conversation rows plus agent and tag cross-reference rows.
 * persistConversations writes all three, and the conversation deletes remove the cross references
 * before the rows. Remote reads are zipped with the current groups and tags, so the mapper can
 * resolve them into the list items. Drafts live in their own table, keyed by conversation id.
 */
package com.zenlalin.android.core.repository.conversation

import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationStatistics
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.ConversationsBatch
import com.zenlalin.android.core.data.conversation.search.ConversationQueryRequestBuilder
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.repository.group.GroupRepository
import com.zenlalin.android.core.repository.tag.TagRepository
import com.zenlalin.android.database.dao.ConversationDao
import com.zenlalin.android.database.dao.ConversationDraftDao
import com.zenlalin.android.database.entity.ConversationAgentCrossRef
import com.zenlalin.android.database.entity.ConversationDraftEntity
import com.zenlalin.android.database.entity.ConversationEntity
import com.zenlalin.android.database.entity.ConversationTagCrossRef
import com.zenlalin.android.webservice.rest.api.ConversationAnalyticsWebService
import com.zenlalin.android.webservice.rest.api.ConversationWebService
import com.zenlalin.android.webservice.rest.data.request.conversation.ConversationUnreadRequest
import com.zenlalin.android.webservice.rest.data.request.conversation.EmailTranscriptRequest
import com.zenlalin.android.webservice.rest.data.request.tag.ConversationTagRequest
import com.zenlalin.android.webservice.rest.data.response.common.ConfirmationResponse
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationItems
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationResponse
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationStatsResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.TimeZone
import javax.inject.Inject

/**
 * Open conversations are kept in the database (with their agents and tags as cross references);
 * searches, statistics and single conversations come from the server.
 */
class ConversationRepository @Inject constructor(
    private val conversationWebService: ConversationWebService,
    private val conversationAnalyticsWebService: ConversationAnalyticsWebService,
    private val fastStorage: RestFastStorage,
    private val mapperFacade: DataMapperFacade,
    private val conversationDao: ConversationDao,
    private val conversationDraftDao: ConversationDraftDao,
    private val groupRepository: GroupRepository,
    private val tagRepository: TagRepository,
) : IConversationRepository {

    /**
     * Every list the DAO emits is mapped in full into domain items.
     */
    override fun getConversationFlowable(): Flowable<List<ConversationListItemWithAgents>> =
        conversationDao.getConversationFlowable().map { list -> list.map { mapperFacade.map(it) } }

    override fun getConversationFromDbById(conversationId: String): Single<ConversationListItemWithAgents> =
        conversationDao.getConversationById(conversationId).map { mapperFacade.map(it) }

    /**
     * The response is zipped with groups and tags; an error from any of the three fails the call.
     */
    override fun getConversationFromRemoteById(chatId: String): Single<ConversationListItemWithAgents> =
        conversationWebService.getConversationById(fastStorage.bearerAccessToken, chatId)
            .zipWith(groupsAndTags()) { response, (groups, tags) ->
                mapperFacade.conversationResponseToConversationListItemWithAgentsMapper.map(response, groups, tags)
            }

    /**
     * request is built only to read its size for the batch mapper. search() builds the request
     * again from the same builder.
     */
    override fun searchConversationBatch(builder: ConversationQueryRequestBuilder): Single<ConversationsBatch> {
        val request = builder.build()
        return search(builder).zipWith(groupsAndTags()) { items, (groups, tags) ->
            mapperFacade.conversationsToConversationBatchMapper.map(items, groups, tags, request.size)
        }
    }

    /**
     * The server's open conversations of the account.
     */
    override fun getConversations(): Single<List<ConversationListItemWithAgents>> =
        searchConversations(
            ConversationQueryRequestBuilder(ConversationType.AGENT, OPEN_CONVERSATIONS_AMOUNT, TimeZone.getDefault().id)
                .includeOpen()
        ).map { it.first }

    /**
     * The second value is the response's total, not the size of the mapped list.
     */
    override fun searchConversations(
        builder: ConversationQueryRequestBuilder,
    ): Single<Pair<List<ConversationListItemWithAgents>, Int>> =
        search(builder).zipWith(groupsAndTags()) { items, (groups, tags) ->
            items.items.map {
                mapperFacade.conversationResponseToConversationListItemWithAgentsMapper.map(it, groups, tags)
            } to items.total
        }

    /**
     * messageId may be null and is passed in ConversationUnreadRequest as it is.
     */
    override fun conversationUnread(conversationId: String, messageId: String?): Completable =
        conversationWebService.patchConversationUnread(
            fastStorage.bearerAccessToken,
            conversationId,
            ConversationUnreadRequest(messageId)
        )

    override fun conversationReadById(conversationId: String): Single<ConfirmationResponse> =
        conversationWebService.patchConversationRead(fastStorage.bearerAccessToken, conversationId)

    override fun resolveConversationById(conversationId: String): Single<ConfirmationResponse> =
        conversationWebService.patchCloseConversation(fastStorage.bearerAccessToken, conversationId)

    /**
     * A null range is sent as an empty string.
     */
    override fun getConversationStatistics(range: String?): Single<ConversationStatistics> =
        conversationAnalyticsWebService.getConversationStats(fastStorage.bearerAccessToken, range.orEmpty())
            .map { mapperFacade.map<ConversationStatsResponse, ConversationStatistics>(it) }

    /**
     * Goes through persistConversations, so agent and tag cross references are written as in a
     * bulk save.
     */
    override fun addConversation(conversation: ConversationListItemWithAgents): Completable =
        persistConversations(listOf(conversation))

    /**
     * Local tags change only after the server call completes. If that call fails, the database
     * keeps the old tags.
     */
    override fun updateTagsForConversation(conversationId: String, updatedTagKeys: List<String>): Completable =
        conversationWebService.patchConversationTags(
            fastStorage.bearerAccessToken,
            conversationId,
            ConversationTagRequest(updatedTagKeys)
        ).andThen(conversationTagsChanged(conversationId, updatedTagKeys))

    /**
     * Shares one DAO method with updateContactName; the two differ in which named id argument they
     * pass.
     */
    override fun updateVisitorName(visitorId: String, name: String): Completable =
        conversationDao.updateVisitorName(name = name, visitorId = visitorId)

    override fun updateContactName(contactId: String, name: String): Completable =
        conversationDao.updateVisitorName(name = name, contactId = contactId)

    override fun updateDeletedForConversation(messageId: String, conversationId: String, deletedAt: String): Completable =
        conversationDao.updateDeletedForConversation(messageId, conversationId, deletedAt)

    /**
     * Every field is forwarded to the DAO by name. The DAO call lists them in a different order
     * than the parameters, and the names keep each value matched.
     */
    override fun updateConversationLastMessage(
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
    ): Completable = conversationDao.updateConversationLastMessageInfo(
        conversationId = conversationId,
        lastMessageId = lastMessageId,
        lastMessageText = lastMessageText,
        lastMessageSubType = lastMessageSubType,
        lastMessageAttachmentType = lastMessageAttachmentType,
        lastMessageType = lastMessageType,
        lastMessageTranslatedText = lastMessageTranslatedText,
        lastMessageCreatedAt = lastMessageCreatedAt,
        lastMessageDeletedAt = lastMessageDeletedAt,
        lastMessageChannelType = lastMessageChannelType,
        unreadMessagesCount = unreadMessagesCount
    )

    override fun getConversationsCount(): Single<Int> = conversationDao.getConversationsCount()

    /**
     * RECAPTCHA_DISABLE goes in as the second argument, and the server's response is dropped by
     * ignoreElement.
     */
    override fun sendEmailTranscript(conversationId: String, email: String, lang: String): Completable =
        conversationWebService.postEmailTranscript(
            fastStorage.bearerAccessToken,
            RECAPTCHA_DISABLE,
            conversationId,
            EmailTranscriptRequest(email, lang)
        ).ignoreElement()

    /**
     * Local only: the conversation leaves the stored open list.
     */
    override fun deleteConversation(conversationId: String): Completable =
        conversationDao.deleteConversationAgentCrossRef(conversationId)
            .andThen(conversationDao.deleteConversationTagCrossRef(conversationId))
            .andThen(conversationDao.deleteConversationById(conversationId))

    /**
     * Same order as deleteConversation: agent refs, then tag refs, then rows, each step run once
     * for the whole id list.
     */
    override fun deleteConversations(conversationIdsToDelete: List<String>): Completable =
        conversationDao.deleteConversationsAgentCrossRefs(conversationIdsToDelete)
            .andThen(conversationDao.deleteConversationsTagCrossRefs(conversationIdsToDelete))
            .andThen(conversationDao.deleteConversations(conversationIdsToDelete))

    /**
     * Unlike deleteConversation, this deletes on the server and leaves the local tables untouched.
     * The when has no else, so each ConversationType needs an endpoint.
     */
    override fun permanentlyDeleteConversationById(conversationId: String, type: ConversationType): Completable =
        when (type) {
            ConversationType.AGENT -> conversationWebService.deleteConversationById(fastStorage.bearerAccessToken, conversationId)
            ConversationType.CHATBOT_RESOLVED -> conversationWebService.deleteChatbotConversationById(fastStorage.bearerAccessToken, conversationId)
        }

    override fun updateVisitorOnline(visitorId: String, isOnline: Boolean): Completable =
        conversationDao.updateVisitorOnline(visitorId, isOnline)

    /**
     * Sets the visitor-closed flag to true and passes an empty string as the DAO's third argument.
     */
    override fun updateVisitorClosedConversation(conversationId: String): Completable =
        conversationDao.updateVisitorClosedConversation(conversationId, true, "")

    override fun updateAgentReadInfo(conversationId: String, lastReadAt: String?, unreadCount: Int): Completable =
        conversationDao.updateReadInfo(conversationId, lastReadAt, unreadCount)

    /**
     * Maybe.fromCallable completes empty when draftText is null, so a draft row without text
     * behaves like no draft.
     */
    override fun getDraftById(conversationId: String): Maybe<String> =
        conversationDraftDao.getDraftById(conversationId).flatMap { Maybe.fromCallable { it.draftText } }

    override fun persistDraft(conversationId: String, text: String): Completable =
        conversationDraftDao.persistDraft(ConversationDraftEntity(conversationId, text))

    override fun deleteDraft(conversationId: String): Completable = conversationDraftDao.deleteDraft(conversationId)

    override fun getAllConversationDraftsIds(): Single<List<String>> =
        conversationDraftDao.getAllConversationDrafts().map { drafts -> drafts.map { it.conversationId } }

    /**
     * Three writes run in sequence: conversation entities, then one agent ref per
     * assignedAgentsIds entry, then one tag ref per tag key. For example, one conversation with
     * two agents and one tag writes 1 row, 2 agent refs and 1 tag ref. A failing step stops the
     * later ones.
     */
    override fun persistConversations(conversations: List<ConversationListItemWithAgents>): Completable =
        conversationDao.saveConversations(conversations.map { mapperFacade.map<ConversationListItemWithAgents, ConversationEntity>(it) })
            .andThen(conversationDao.saveConversationAgentCrossRefs(conversations.flatMap { conversation ->
                conversation.assignedAgentsIds.map { ConversationAgentCrossRef(conversation.id, it) }
            }))
            .andThen(conversationDao.saveConversationTagCrossRef(conversations.flatMap { conversation ->
                conversation.tags.map { ConversationTagCrossRef(conversation.id, it.key) }
            }))

    override fun deleteConversationDrafts(draftsIdsToDelete: List<String>): Completable =
        conversationDraftDao.deleteDraftsByIds(draftsIdsToDelete)

    /**
     * Clears both cross-reference tables before the conversation table, the same order used for
     * single and batch deletes.
     */
    override fun deleteAllConversations(): Completable =
        conversationDao.deleteAllAgentsConversationRefs()
            .andThen(conversationDao.deleteAllTagsConversationRefs())
            .andThen(conversationDao.deleteAllConversations())

    override fun clearAllConversationDrafts(): Completable = conversationDraftDao.deleteAllConversationDrafts()

    /**
     * Adds one agent cross-reference pair; agentLeaveChat removes the same pair.
     */
    override fun agentJoined(conversationId: String, agentId: String): Completable =
        conversationDao.saveConversationAgentCrossRefs(listOf(ConversationAgentCrossRef(conversationId, agentId)))

    override fun agentLeaveChat(conversationId: String, agentId: String): Completable =
        conversationDao.deleteAgentFromConversation(ConversationAgentCrossRef(conversationId, agentId))

    /**
     * Replaces the tags rather than merging them: every tag ref of the conversation is deleted,
     * then the given keys are saved. An empty list therefore leaves the conversation with no tags.
     */
    override fun conversationTagsChanged(conversationId: String, tagKeys: List<String>): Completable =
        conversationDao.deleteTagsFromConversation(conversationId)
            .andThen(conversationDao.saveConversationTagCrossRef(tagKeys.map { ConversationTagCrossRef(conversationId, it) }))

    /**
     * Agent searches pass autoClose = false, while chatbot-resolved searches use their own
     * endpoint without that flag. Each call builds the request anew from the builder.
     */
    private fun search(builder: ConversationQueryRequestBuilder): Single<ConversationItems<ConversationResponse>> =
        when (builder.getConversationType()) {
            ConversationType.AGENT -> conversationWebService.postSearchConversations(
                fastStorage.bearerAccessToken,
                builder.build(),
                autoClose = false
            )
            ConversationType.CHATBOT_RESOLVED -> conversationWebService.postSearchChatbotConversations(
                fastStorage.bearerAccessToken,
                builder.build()
            )
        }

    /**
     * Groups and tags are fetched together; if either fails, every call zipped with this pair
     * fails as well.
     */
    private fun groupsAndTags() =
        groupRepository.getGroups().zipWith(tagRepository.getTags()) { groups, tags -> groups to tags }

    companion object {
        /**
         * Amount passed to the query builder in getConversations.
         */
        private const val OPEN_CONVERSATIONS_AMOUNT = 250
        // No such key is configured in this build; the header goes out empty.
        private const val RECAPTCHA_DISABLE = ""
    }
}
