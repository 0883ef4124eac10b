/*
 * Opens a chat. It makes sure a conversation exists and marks it as the open one. It then loads
 * the conversation, usage, app config, live contact and groups together into ChatInitData, and
 * uses that data plus email-integration data to fill the shared ChatDataContainer and build an
 * upsell config. Message fetching is handed back to the caller through callbacks. These fire
 * either as soon as the conversation id is known or once the loaded conversation supplies the
 * avatar. reInitChat reads its ids, user and contact from ChatDataContainer, so it relies on init
 * having filled it.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.chat.ChatInitData
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.chat.ChatUpsellConfig
import com.zenlalin.android.core.data.chat.LiveContact
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.conversation.Conversation
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.authform.GroupsUseCase
import com.zenlalin.android.core.domain.chat.ChatDataContainer
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.visitor.VisitorProfileUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.chat.IChatRepository
import com.zenlalin.android.core.repository.usage.IUsageRepository
import com.zenlalin.android.core.util.extensions.executeInParallel
import com.zenlalin.android.core.util.extensions.toApiTimeFormat
import com.zenlalin.android.core.util.livedata.Quintuple
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

/**
 * The class holds no state of its own beyond the injected collaborators, so its methods share
 * state only through ChatDataContainer and FastStorage.
 */
class ChatInitUseCase @Inject constructor(
    private val chatCrudUseCase: ChatCrudUseCase,
    private val chatDataContainer: ChatDataContainer,
    private val chatRepository: IChatRepository,
    private val inAppOnboardingModerator: InAppOnboardingModerator,
    private val openConversationsUseCase: OpenConversationsUseCase,
    private val fastStorage: FastStorage,
    private val chatMessagesFetchUseCase: ChatMessagesFetchUseCase,
    private val visitorProfileUseCase: VisitorProfileUseCase,
    private val usageRepository: IUsageRepository,
    private val appConfigUseCase: AppConfigUseCase,
    private val groupsUseCase: GroupsUseCase,
    private val chatUpsellUseCase: ChatUpsellUseCase,
    private val getChannelWithAvailabilityUseCase: GetChannelWithAvailabilityUseCase,
    private val emailIntegrationUseCase: EmailIntegrationUseCase
) {
    /**
     * Initialize the chat data.
     * If the chat is fully mapped, the chat and chat-messages are fetched immediately.
     * Otherwise they are fetched after the conversation is loaded.
     *
     * What is "fully-mapped"?
     * - When we know the visitor avatar AND the conversation is a chat with an Agent
     * - and the chat was not opened from a notification
     */
    fun init(
        config: ChatStartConfig,
        user: User,
        fetchChatCallback: (String, String, AvatarSource, String?, String?) -> Unit,
        fetchChatbotChatCallback: (String, List<DisplayMessage>, AvatarSource) -> Unit
    ): Single<Pair<Conversation, ChatUpsellConfig>> =
        chatCrudUseCase.createConversationIfNeeded(config)
            .flatMap { conversationId ->
                fastStorage.currentlyOpenedChat = conversationId
                // This step runs on every init, whether the conversation was just created or
                // already existed.
                inAppOnboardingModerator.moderate(conversationId, InAppOnboardingStep.CONVERSATION_OPENED)

                // a resolved chat counts as read up to now
                if (config.isResolved) {
                    // The timestamp is set before either callback fires, so both fetch paths below
                    // receive it as lastMessageReadAt.
                    chatDataContainer.lastMessageReadAt = System.currentTimeMillis().toApiTimeFormat()
                }

                // This result selects which of two paths fires fetchChatCallback. Its negation is
                // passed below, so an AGENT chat triggers the callback on only one of the two
                // paths.
                val fetchChatImmediately = canFetchChatImmediately(config)
                if (fetchChatImmediately) { // asks API to fetch chat and chat-messages immediately
                    // checkNotNull cannot throw here, because canFetchChatImmediately already
                    // required visitorAvatar to be non-null. The callback runs synchronously,
                    // before the conversation load below is subscribed.
                    fetchChatCallback(
                        user.id,
                        conversationId,
                        checkNotNull(config.visitorAvatar),
                        config.visitorEmail,
                        chatDataContainer.lastMessageReadAt
                    )
                }
                // For example, an AGENT chat opened from a notification gives false above, so true
                // is passed here. The callback then fires from doOnSuccess using the avatar of the
                // loaded conversation.
                val fetchChatDataSingle = getChatInitDataAndFetchChatMessagesIfNeeded(
                    user.id,
                    conversationId,
                    config,
                    !fetchChatImmediately,
                    fetchChatCallback,
                    fetchChatbotChatCallback
                )

                // The email-integration lookup needs the channel of the loaded conversation, so it
                // is chained after the init data instead of being zipped with it.
                fetchChatDataSingle.flatMap { chatInitData ->
                    emailIntegrationUseCase.getEmailIntegrationData(chatInitData.conversation.channel)
                        .map { emailIntegrationData ->
                            Pair(chatInitData, emailIntegrationData)
                        }.map { (data, emailIntegrationData) ->
                            chatDataContainer.init(
                                user,
                                data.conversation,
                                config.conversationType,
                                data.liveContact,
                                data.groups,
                                emailIntegrationData,
                                config.forceOpenWithEmail
                            )

                            // The upsell config is built after the container is initialised, and
                            // it is paired with the conversation whose channel already carries
                            // availability.
                            val upsellConfig = chatUpsellUseCase.createChatUpsellConfig(data)

                            Pair(data.conversation, upsellConfig)
                        }
                }
            }

    /**
     * Fetch initial chat-messages along with reading the conversation.
     */
    fun fetchInitialChatMessagesAndReadConversation(
        userId: String,
        conversationId: String,
        avatar: AvatarSource,
        visitorEmail: String?,
        lastMessageReadAt: String?
    ): Completable =
        listOf(
            chatMessagesFetchUseCase.fetchChatInitial(conversationId, userId, avatar, visitorEmail, lastMessageReadAt),
            openConversationsUseCase.conversationRead(conversationId)
        ).executeInParallel()

    /**
     * Every argument comes from chatDataContainer, so init must have completed first. When there
     * is no live contact, an empty avatar and a null email are passed. The Completable is turned
     * into a Single so that it can be zipped with the live-contact fetch. If that fetch yields
     * null, checkNotNull throws and the returned Completable errors.
     */
    fun reInitChat(): Completable {
        return chatMessagesFetchUseCase
            .fetchChatInitial(
                chatDataContainer.conversationId,
                chatDataContainer.user.id,
                chatDataContainer.liveContact?.visitorReference ?: SimpleAvatar.empty(),
                chatDataContainer.liveContact?.email,
                chatDataContainer.lastMessageReadAt
            )
            .toSingle { true }
            .zipWith(visitorProfileUseCase.fetchLiveContact(chatDataContainer.visitorId, chatDataContainer.contactId))
            .flatMapCompletable { (_, liveContact) ->
                chatDataContainer.setLiveContactData(checkNotNull(liveContact))
                // setLiveContactData runs synchronously inside flatMapCompletable, so an
                // already-completed Completable is enough to signal the end.
                Completable.complete()
            }
    }

    /**
     * All three conditions must hold. For example, an AGENT chat with a known avatar that was
     * opened from a notification gives false, so the fetch waits for the conversation to load.
     */
    fun canFetchChatImmediately(config: ChatStartConfig) = !config.isOpenedFromNotification() &&
            config.visitorAvatar != null &&
            config.conversationType == ConversationType.AGENT

    /**
     * Get initialization data of the chat.
     */
    private fun getChatInitDataAndFetchChatMessagesIfNeeded(
        userId: String,
        conversationId: String,
        config: ChatStartConfig,
        shouldFetchChatAfterConversation: Boolean,
        fetchChatCallback: (String, String, AvatarSource, String?, String?) -> Unit,
        fetchChatbotChatCallback: (String, List<DisplayMessage>, AvatarSource) -> Unit
    ): Single<ChatInitData> {
        // Side effects run only on success, once the conversation is known. Conversation types
        // other than AGENT and CHATBOT_RESOLVED trigger no callback at all.
        val fetchConversationSingle = chatRepository.getConversationById(config.conversationType, conversationId)
            .doOnSuccess { conversation ->
                if (config.conversationType == ConversationType.AGENT && shouldFetchChatAfterConversation) {
                    // The avatar and email here come from the loaded conversation, not from
                    // config, because config could not supply them on this path.
                    fetchChatCallback(
                        userId,
                        conversationId,
                        conversation.avatar,
                        conversation.email,
                        chatDataContainer.lastMessageReadAt
                    )
                } else if (config.conversationType == ConversationType.CHATBOT_RESOLVED) {
                    // A resolved chatbot conversation passes the chatbotMessages it already
                    // carries, rather than fetching messages by id.
                    fetchChatbotChatCallback(userId, conversation.chatbotMessages, conversation.avatar)
                }
            }

        // None of these four sources depend on the conversation, so zip subscribes to them
        // alongside the conversation load. An error in any one of them fails the whole init.
        val conversationUsageSingle = usageRepository.getConversationUsage()
        val appConfigSingle = appConfigUseCase.appConfig
        val liveContactSingle = visitorProfileUseCase.fetchLiveContact(config.visitorId, config.contactId)
        val groupsSingle = groupsUseCase.getGroups(false)

        // Five sources are combined into a Quintuple so they can be destructured below. The
        // conversation's channel is then replaced by an availability-enriched copy before
        // ChatInitData is built.
        return Single.zip(
            fetchConversationSingle,
            conversationUsageSingle,
            appConfigSingle,
            liveContactSingle,
            groupsSingle
        ) { conversation, conversationUsage, appConfig, liveContact, groups ->
            Quintuple(
                conversation,
                conversationUsage,
                appConfig,
                liveContact,
                groups
            )
        }
            .flatMap { (conversation, conversationUsage, appConfig, liveContact, groups) ->
                getChannelWithAvailabilityUseCase.invoke(conversation.channel)
                    .map { channelWithAvailability ->
                        conversation.copy(channel = channelWithAvailability)
                    }
                    .map { conversationWithChannelAvailability ->
                        ChatInitData(
                            conversationWithChannelAvailability,
                            conversationUsage,
                            liveContact,
                            appConfig,
                            groups
                        )
                    }
            }
    }
}
