package com.zenlalin.android.core.domain.conversation.open

import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.domain.agent.AgentsUseCase
import com.zenlalin.android.core.domain.chat.factory.ChatMessageFacade
import com.zenlalin.android.core.domain.rating.AppRatingController
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.conversation.IConversationRepository
import com.zenlalin.android.core.util.KOptional

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3

import javax.inject.Inject

/**
 * The open conversations of the account: the list kept in the database, its unread count, and the
 * changes made to it by the agent or announced by the socket.
 */
class OpenConversationsUseCase @Inject constructor(
    private val fastStorage: FastStorage,
    private val conversationRepository: IConversationRepository,
    private val agentsUseCase: AgentsUseCase,
    private val userUseCase: UserUseCase,
    private val appRatingController: AppRatingController,
    appConfigUseCase: AppConfigUseCase,
    chatMessageFacade: ChatMessageFacade,
) {

    /**
     * The stored open conversations, each with its assigned agents filled in and with
     * canBeResolved set for the signed-in agent. Emits again when conversations, agents or the
     * agent change.
     */
    val conversationFlowable: Flowable<List<ConversationListItemWithAgents>>
        get() = Flowable.combineLatest(
            conversationRepository.getConversationFlowable(),
            agentsUseCase.getAllAgentsFlowable(),
            userUseCase.userFlowable,
            Function3 { conversations, agents, user ->
                conversations.filter { !it.isClosed }.onEach { conversation ->
                    conversation.assignedAgents = agents.filter { it.id in conversation.assignedAgentsIds }
                    conversation.canBeResolved = canResolveConversation(
                        isInBoard = true,
                        assignedAgentIds = conversation.assignedAgentsIds,
                        userId = user.id,
                        isAdminAtLeast = user.isAdminAtLeast
                    )
                }
            }
        )

    /**
     * How many stored open conversations have unread messages.
     */
    val unreadConversationCountFlowable: Flowable<Int>
        get() = conversationRepository.getConversationFlowable()
            .map { conversations -> conversations.count { !it.isClosed && it.isUnread } }
            .distinctUntilChanged()

    /**
     * An agent may resolve an open conversation that is unassigned or assigned to them; an admin
     * may resolve any open conversation.
     */
    fun canResolveConversation(
        isInBoard: Boolean,
        assignedAgentIds: List<String>,
        userId: String,
        isAdminAtLeast: Boolean
    ): Boolean = isInBoard && (isAdminAtLeast || assignedAgentIds.isEmpty() || userId in assignedAgentIds)

    /**
     * Refreshes the agents and, when a fetch is due (fastStorage.shouldFetchOpenConversations),
     * replaces the stored open conversations with the server's. Emits how many stored conversations are no longer open on
     * the server, i.e. were closed automatically meanwhile; completes empty when no fetch was due.
     */
    fun fetchAndCacheConversations(agentId: String): Maybe<Int> {
        val agents = agentsUseCase.fetchAndPersistAgents(agentId).ignoreElement().onErrorComplete()
        if (!fastStorage.shouldFetchOpenConversations) {
            return agents.andThen(Maybe.empty())
        }
        return agents.andThen(
            Single.zip(
                conversationRepository.getConversationFlowable().firstOrError(),
                conversationRepository.getConversations()
            ) { stored, remote ->
                val remoteIds = remote.map { it.id }.toSet()
                Pair(remote, stored.count { !it.isClosed && it.id !in remoteIds })
            }
        ).flatMapMaybe { (remote, autoClosedCount) ->
            conversationRepository.deleteAllConversations()
                .andThen(conversationRepository.persistConversations(remote.filter { !it.isClosed }))
                .doOnComplete { fastStorage.shouldFetchOpenConversations = false }
                .andThen(Maybe.just(autoClosedCount))
        }
    }

    /**
     * Removes every stored conversation (on logout).
     */
    fun clearConversations(): Completable = conversationRepository.deleteAllConversations()

    fun isNewConversation(conversationId: String): Single<Boolean> =
        conversationRepository.getConversationFromDbById(conversationId)
            .map { false }
            .onErrorReturnItem(true)

    fun fetchAndPersistConversationIfOpen(conversationId: String): Completable =
        conversationRepository.getConversationFromRemoteById(conversationId)
            .flatMapCompletable { conversation ->
                if (conversation.isClosed) Completable.complete() else conversationRepository.addConversation(conversation)
            }

    /**
     * Resolves the conversation on the server. On success it leaves the stored list; the result
     * tells whether the server resolved it.
     */
    fun resolveConversation(conversationId: String): Single<Boolean> =
        conversationRepository.resolveConversationById(conversationId)
            .map { it.ok }
            .flatMap { isResolved ->
                if (isResolved) {
                    appRatingController.notifyConversationResolved()
                    conversationRepository.deleteConversation(conversationId).andThen(Single.just(true))
                } else {
                    Single.just(false)
                }
            }

    /**
     * Takes the conversation off the list at once, before it is resolved on the server.
     */
    fun closeConversationLocally(conversationId: String): Completable =
        conversationRepository.deleteConversation(conversationId)

    /**
     * Takes the conversation off the list, then resolves it on the server; if the server does not
     * resolve it, the stored conversation is put back.
     */
    fun closeConversationLocallyFirst(conversationId: String): Single<Boolean> =
        conversationRepository.getConversationFromDbById(conversationId)
            .map { KOptional(it) }
            .onErrorReturn { KOptional() }
            .flatMap { stored ->
                conversationRepository.deleteConversation(conversationId)
                    .andThen(resolveConversation(conversationId))
                    .onErrorResumeNext { error -> restore(stored).andThen(Single.error(error)) }
                    .flatMap { isResolved ->
                        if (isResolved) Single.just(true) else restore(stored).andThen(Single.just(false))
                    }
            }

    fun undoRemovedConversation(conversation: ConversationListItemWithAgents): Completable =
        conversationRepository.addConversation(conversation)

    fun resolveConversationLocally(conversationId: String): Completable =
        conversationRepository.deleteConversation(conversationId)

    fun conversationRead(conversationId: String): Completable =
        conversationRepository.conversationReadById(conversationId)
            .ignoreElement()
            .andThen(conversationRepository.updateAgentReadInfo(conversationId, null, 0))

    fun conversationUnread(conversationId: String, lastMessageId: String): Completable =
        conversationRepository.conversationUnread(conversationId, lastMessageId)
            .andThen(conversationRepository.updateAgentReadInfo(conversationId, null, 1))

    /**
     * An agent read (isRead) clears the unread count; an unread mark sets it to one.
     */
    fun updateAgentReadInfo(conversationId: String, lastReadAt: String?, isRead: Boolean): Completable =
        conversationRepository.updateAgentReadInfo(conversationId, lastReadAt, if (isRead) 0 else 1)

    /**
     * Makes the message the conversation's last one. A message from the signed-in agent, or one
     * arriving in the chat that is open on screen, leaves nothing unread; any other adds one.
     */
    fun newMessageAttached(conversationId: String, message: ChatMessagePayload, userId: String?): Completable =
        conversationRepository.getConversationFromDbById(conversationId)
            .flatMapCompletable { conversation ->
                val isSeen = (userId != null && message.agentId == userId) ||
                    fastStorage.currentlyOpenedChat == conversationId
                conversationRepository.updateConversationLastMessage(
                    conversationId = conversationId,
                    lastMessageId = message.id,
                    lastMessageText = message.content.text,
                    lastMessageTranslatedText = message.translatedContent?.text,
                    lastMessageType = message.type,
                    lastMessageAttachmentType = message.lastMessageAttachmentType,
                    lastMessageSubType = message.subType,
                    lastMessageChannelType = message.channel.type,
                    lastMessageCreatedAt = message.createdAt,
                    lastMessageDeletedAt = message.deletedAt,
                    unreadMessagesCount = if (isSeen) 0 else conversation.unreadMessagesCount + 1,
                )
            }

    fun contactUpdated(name: String, contactId: String): Completable =
        conversationRepository.updateContactName(contactId, name)

    fun visitorUpdated(visitorId: String, name: String): Completable =
        conversationRepository.updateVisitorName(visitorId, name)

    fun updateVisitorConnect(visitorId: String, isOnline: Boolean): Completable =
        conversationRepository.updateVisitorOnline(visitorId, isOnline)

    fun visitorClosedConversation(conversationId: String): Completable =
        conversationRepository.updateVisitorClosedConversation(conversationId)

    fun agentJoinedChat(conversationId: String, agentId: String): Completable =
        conversationRepository.agentJoined(conversationId, agentId)

    fun agentLeaveChat(conversationId: String, agentId: String): Completable =
        conversationRepository.agentLeaveChat(conversationId, agentId)

    fun tagsForConversationChanged(conversationId: String, tagKeys: List<String?>): Completable =
        conversationRepository.conversationTagsChanged(conversationId, tagKeys.filterNotNull())

    fun markMessageDeleted(messageId: String, conversationId: String, deletedAt: String): Completable =
        conversationRepository.updateDeletedForConversation(messageId, conversationId, deletedAt)

    private fun restore(stored: KOptional<ConversationListItemWithAgents>): Completable =
        stored.toNullable()?.let { conversationRepository.addConversation(it) } ?: Completable.complete()
}
