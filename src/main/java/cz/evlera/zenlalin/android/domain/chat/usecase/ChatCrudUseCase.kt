/*
 * Opens a conversation as a chain of Rx steps. It resolves a chat id, either from a newly created
 * chat or from a given id. It then loads the conversation, looks up a Messenger channel's deletion
 * state, and records the chat in fast storage, in the onboarding moderator and in
 * ChatDataContainer. Next it fetches the visitor contact, initialises the channels, loads the
 * first messages and marks the conversation read. The join, leave and unread calls are thin
 * wrappers over the repository and OpenConversationsUseCase.
 */
package cz.evlera.zenlalin.android.domain.chat.usecase

import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import cz.evlera.zenlalin.android.data.inapponboarding.InAppOnboardingStep
import cz.evlera.zenlalin.android.domain.chat.ChatDataContainer
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase
import cz.evlera.zenlalin.android.domain.inapponboarding.InAppOnboardingModerator
import cz.evlera.zenlalin.android.domain.visitor.VisitorProfileUseCase
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.repository.chat.IChatRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ChatCrudUseCase @Inject
constructor(private val chatDataContainer: ChatDataContainer,
            private val chatRepository: IChatRepository,
            private val inAppOnboardingModerator: InAppOnboardingModerator,
            private val openConversationsUseCase: OpenConversationsUseCase,
            private val fastStorage: FastStorage,
            private val chatFetchUseCase: ChatFetchUseCase,
            private val visitorProfileUseCase: VisitorProfileUseCase) {

    // Creating a new chat takes precedence over conversationId, and the stream fails when neither
    // path applies. Chat info is stored before the channels are initialised and the messages are
    // fetched, so later steps can rely on the container being filled.
    fun createConversation(
            visitorId: String?,
            conversationId: String?,
            forceEmailChannel: String?,
            shouldCreateChat: Boolean,
            chatInitStateCallback: (loadedConversation: ConversationResponse) -> Unit
    ): Completable {
        // For example, shouldCreateChat true with a null visitorId and conversationId "c1" falls
        // through and uses "c1". With both ids null, the stream errors.
        val chatId: Single<String> =
                if (shouldCreateChat && visitorId != null) {
                    chatRepository.createChat(visitorId).map { it.id }
                } else if (conversationId != null) {
                    Single.just(conversationId)
                } else {
                    Single.error(IllegalStateException("Conversation cannot be created"))
                }

        return chatId
                .flatMap { chatRepository.getConversation(it) }
                .flatMap {
                    // Only a Messenger conversation with a channel id triggers a lookup. There the
                    // Boolean is true when the channel's deletedAt is null or empty; for every
                    // other conversation it is false.
                    if (it.channel.parseType() is Channel.Messenger && it.channel.id != null) {
                        chatRepository
                                .getChannelById(it.channel.type, it.channel.id)
                                .map { channel -> Pair(it, channel.deletedAt.isNullOrEmpty()) }
                    } else {
                        Single.just<Pair<ConversationResponse, Boolean>>(Pair(it, false))
                    }
                }
                .doOnSuccess {
                    // These side effects run only after the conversation and channel calls
                    // succeed, and before the contact fetch, so they stay in place even if a later
                    // step fails.
                    fastStorage.currentlyOpenedChat = it.first.id
                    inAppOnboardingModerator.moderate(it.first.id, InAppOnboardingStep.CONVERSATION_OPENED)
                    chatDataContainer.initChatInfo(
                            chatId = it.first.id,
                            visitorId = it.first.visitorId,
                            contactId = it.first.contactId,
                            currentlyServedIds = it.first.currentlyServedIds,
                            selfLastReadAt = it.first.readInfo?.lastReadAt
                    )
                }
                .flatMapCompletable { (conversationBean, isMessengerChannelAvailable) ->
                    visitorProfileUseCase
                            .fetchAndCacheVisitorContact(conversationBean.visitorId, conversationBean.contactId)
                            .map { liveContact ->
                                chatInitStateCallback(conversationBean)
                                // The callback gets the loaded conversation first, then the
                                // channels are built from the fetched contact and the Boolean from
                                // the channel lookup.
                                chatDataContainer
                                        .initChannels(contact = liveContact,
                                                conversation = conversationBean,
                                                messengerChannelDeleted = isMessengerChannelAvailable,
                                                forceEmailChannel = forceEmailChannel)
                            }
                            .flatMapCompletable {
                                // andThen subscribes conversationRead only after fetchChatInitial
                                // completes, so a failed fetch leaves the conversation unmarked.
                                chatFetchUseCase.fetchChatInitial(conversationBean)
                                        .andThen(openConversationsUseCase.conversationRead(conversationBean.id))
                            }
                }
    }

    // The onboarding step is recorded only after the repository join succeeds; the join result
    // itself is dropped.
    fun joinChat(conversationId: String, enforce: Boolean) = chatRepository
            .joinChat(conversationId, enforce)
            .doOnSuccess {
                inAppOnboardingModerator.moderate(conversationId, InAppOnboardingStep.CONVERSATION_JOINED)
            }
            .ignoreElement()

    // The leave result value is discarded, so callers see only completion or error.
    fun leaveChat(conversationId: String) = chatRepository.leaveChat(conversationId).ignoreElement()

    fun markAsUnread(conversationId: String, lastMessageId: String) = openConversationsUseCase.conversationUnread(conversationId, lastMessageId)

}
