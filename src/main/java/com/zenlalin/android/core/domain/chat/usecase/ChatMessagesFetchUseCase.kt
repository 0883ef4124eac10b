/*
 * Loads a conversation's chat messages, maps and decorates them, and stores them in the shared
 * ChatDataContainer. The initial fetch resolves a last-read time, then requests up to 40 messages
 * together with the first emitted agent list, and replaces the container's data. Later pages use
 * the container's lazyLoadingMark as the cursor, request 20 more, and append them to the current
 * data. Both server paths go through mapMessagesAndPersistToContainer, which stores the mark from
 * each response, so fetchMoreMessages does nothing until an earlier fetch has left a non-null
 * mark.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.chat.message.header.VisitorHeaderInfoMessage
import com.zenlalin.android.core.domain.agent.AgentsUseCase
import com.zenlalin.android.core.domain.chat.ChatBubbleDecorator
import com.zenlalin.android.core.domain.chat.ChatDataContainer
import com.zenlalin.android.core.domain.chat.ChatPerformanceTracker
import com.zenlalin.android.core.domain.chat.avatar
import com.zenlalin.android.core.domain.chat.factory.ChatMessageFacade
import com.zenlalin.android.core.domain.chat.filterHelpBotMessages
import com.zenlalin.android.core.repository.chat.IChatRepository
import com.zenlalin.android.core.repository.conversation.IConversationRepository
import com.zenlalin.android.core.util.KOptional
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class ChatMessagesFetchUseCase @Inject constructor(
    private val chatDataContainer: ChatDataContainer,
    private val chatRepository: IChatRepository,
    private val conversationRepository: IConversationRepository,
    private val chatMessageFacade: ChatMessageFacade,
    private val chatBubbleDecorator: ChatBubbleDecorator,
    private val agentsUseCase: AgentsUseCase
) {

    fun fetchChatInitial(
        conversationId: String,
        userId: String,
        visitorAvatar: AvatarSource,
        visitorEmail: String?,
        lastReadAt: String?
    ): Completable =
        // Get the last message read at value
        getLastMessageReadAt(conversationId, lastReadAt)
            .flatMapCompletable { lastMessageReadAt ->
                // Fetch messages
                chatRepository.fetchMessages(conversationId, LIMIT_INITIAL_MESSAGES, null, false)
                    // Fetch agents
                    .zipWith(agentsUseCase.getAllAgentsFlowable().firstOrError())
                    // Map messages
                    .flatMapCompletable {
                        // it is a Pair of the repository result (message payloads plus a nullable
                        // lazy-loading index) and the agent list from the first emission of the
                        // agents flowable.
                        val (itemsChatMessages, agents) = it
                        mapMessagesAndPersistToContainer(
                            itemsChatMessages,
                            userId,
                            visitorAvatar,
                            visitorEmail,
                            lastMessageReadAt.toNullable(),
                            agents,
                            true
                        )
                    }
            }

    /**
     * The list is reversed before mapping and passed with no email, no read time and no agents.
     * Help-bot filtering and header reordering are not applied, and the result replaces the
     * container data.
     */
    fun mapAndPersistChatbotConversations(userId: String, chatbotMessages: List<DisplayMessage>, visitorAvatar: AvatarSource) {
        // A null mark makes fetchMoreMessages complete at once, so no older pages are requested
        // here.
        chatDataContainer.lazyLoadingMark = null
        // Map messages
        val mappedMessages = chatMessageFacade.mapMessages(
            userId,
            chatbotMessages.reversed(),
            visitorAvatar,
            null,
            null,
            listOf()
        )
            // Decorate mapped messages
            .let(chatBubbleDecorator::decorate)
        ChatPerformanceTracker.track(ChatPerformanceTracker.Event.MESSAGE_FETCH_END)
        // Persist to container
        chatDataContainer.setData(mappedMessages)
    }

    /**
     * A non-null lastReadAt is used as given. Otherwise the value is read from the stored
     * conversation, and a failed lookup becomes an empty KOptional, so the initial fetch goes on
     * with a null read time.
     */
    private fun getLastMessageReadAt(conversationId: String, lastReadAt: String?): Single<KOptional<String>> =
        lastReadAt
            ?.let {
                Single.just(KOptional(it))
            }
            // Get last message read at value from db
            ?: conversationRepository.getConversationFromDbById(conversationId)
                .map { KOptional(it.lastMessageReadAt) }
                .onErrorReturn { KOptional() }

    fun fetchMoreMessages(conversationId: String, visitorEmail: String?): Completable {
        // Fetch older messages only when lazyLoadingMark is not null
        chatDataContainer.lazyLoadingMark?.let {
            // The stored mark is the cursor for the older page. User id, avatar and read time come
            // from the container, so they reflect state left by an earlier fetch.
            return chatRepository.fetchMessages(conversationId, LIMIT_MORE_MESSAGES, it, false)
                // Fetch agents
                .zipWith(agentsUseCase.getAllAgentsFlowable().firstOrError())
                // Map messages
                .flatMapCompletable { pairChatsAgents ->
                    val (itemsChatMessages, agents) = pairChatsAgents
                    mapMessagesAndPersistToContainer(
                        itemsChatMessages,
                        chatDataContainer.user.id,
                        chatDataContainer.liveContact.avatar(),
                        visitorEmail,
                        chatDataContainer.lastMessageReadAt,
                        agents,
                        false
                    )
                }
        }
            ?: return Completable.complete()
    }

    /**
     * fromCallable defers all container writes until the Completable is subscribed. For a later
     * page the new messages are appended after the current data; for example, 40 held plus 20
     * fetched gives 60. The combined list is then reordered.
     */
    private fun mapMessagesAndPersistToContainer(
        itemsChatMessages: Pair<List<ChatMessagePayload>, Long?>,
        userId: String,
        visitorAvatar: AvatarSource,
        visitorEmail: String?,
        lastMessageReadAt: String?,
        agents: List<Agent>,
        isInitFetch: Boolean
    ): Completable = Completable.fromCallable {
        val itemsChatMessagesList = itemsChatMessages.first
        val lazyLoadingIndex = itemsChatMessages.second

        // The mark is replaced before mapping; a null index from the response ends paging.
        chatDataContainer.lazyLoadingMark = lazyLoadingIndex

        // Map messages
        val mappedMessages = chatMessageFacade.mapMessages(
            userId,
            itemsChatMessagesList,
            visitorAvatar,
            visitorEmail,
            lastMessageReadAt,
            agents
        )
            // filter out messages which are considered as help bot messages
            .filterHelpBotMessages(visitorEmail)
            // Decorate mapped messages
            .let(chatBubbleDecorator::decorate)
        ChatPerformanceTracker.track(ChatPerformanceTracker.Event.MESSAGE_FETCH_END)
        // Persist to container
        chatDataContainer.setData(
            mappedMessages
                // Add current list if not initial fetch
                .let { if (!isInitFetch) chatDataContainer.data + it else it }
                .setVisitorInfoAsFirstMessage())
    }

    private fun List<DisplayMessage>.setVisitorInfoAsFirstMessage(): List<DisplayMessage> {
        // Move visitor header info messages to the end of the list
        return sortedBy {
            // sortedBy is stable and false sorts before true, so other messages keep their order
            // and each VisitorHeaderInfoMessage moves to the end.
            it is VisitorHeaderInfoMessage
        }
            .toMutableList()
    }

    companion object {
        const val LIMIT_INITIAL_MESSAGES = 40
        const val LIMIT_MORE_MESSAGES = 20
    }
}
