/*
 * Drives one chat conversation screen. Each action from the view goes through handleAction, which
 * starts Rx work in the use cases and reports the outcome either as a new ChatUiState or as
 * one-off UiEffect objects for the view to act on. The conversation's data (messages, connected
 * agent ids, contact, channels, group and tags) lives in the shared ChatDataContainer, and most of
 * the exposed LiveData are mapped or combined from it. Opening a chat runs in a fixed order:
 * ProvideData waits for the user, loads the draft and shows skeletons, then dispatches
 * InitConversation, which builds the state, starts the event listener and dispatches tag fetching
 * and upsell handling. The view also passes its message EditText to observeMessageInput, so typing
 * feeds the shortcut whisperer, the emoji whisperer and the draft store.
 */
package com.zenlalin.android.feature.chat

import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffect.ErrorToast
import com.zenlalin.android.common.ui.effect.UiEffect.Loading
import com.zenlalin.android.common.ui.effect.UiEffect.OpenUrl
import com.zenlalin.android.common.ui.view.complextoolbar.ToolbarVisitorData
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.ChatUiState
import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.core.data.chat.FileInfoWrapper
import com.zenlalin.android.core.data.chat.LiveContact
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentType
import com.zenlalin.android.core.data.chat.message.helpbot.HelpBotType
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.EmailTranscriptOneMinuteLimitException
import com.zenlalin.android.core.data.emoji.EmojiMaps
import com.zenlalin.android.core.data.exception.OutOfPackageRangeException
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.data.noconnection.InternetConnectionState
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.shortcuts.ShortcutType
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.visitor.VisitorProfileDto
import com.zenlalin.android.core.data.visitor.VisitorProfileSourceDirection
import com.zenlalin.android.core.domain.EmojiWhispererDto
import com.zenlalin.android.core.domain.agent.AgentsUseCase
import com.zenlalin.android.core.domain.aireplyassistant.AiReplyAssistantUseCase
import com.zenlalin.android.core.domain.chat.ChatDataContainer
import com.zenlalin.android.core.domain.chat.ChatDataContainerProvider
import com.zenlalin.android.core.domain.chat.ChatEventListener
import com.zenlalin.android.core.domain.chat.ChatPerformanceTracker
import com.zenlalin.android.core.domain.chat.usecase.ChatCrudUseCase
import com.zenlalin.android.core.domain.chat.usecase.ChatEmojiUseCase
import com.zenlalin.android.core.domain.chat.usecase.ChatInitUseCase
import com.zenlalin.android.core.domain.chat.usecase.ChatMessagesFetchUseCase
import com.zenlalin.android.core.domain.chat.usecase.ChatSendUseCase
import com.zenlalin.android.core.domain.chat.usecase.ChatUpsellUseCase
import com.zenlalin.android.core.domain.chat.usecase.ConversationDraftUseCase
import com.zenlalin.android.core.domain.chat.usecase.GetChatSendErrorUiEffectUseCase
import com.zenlalin.android.core.domain.chat.usecase.HelpBotUseCase
import com.zenlalin.android.core.domain.chat.usecase.attachment.GetMappedAndStripedAttachmentsUseCase
import com.zenlalin.android.core.domain.conversation.EmailTranscriptUseCase
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import com.zenlalin.android.core.domain.conversation.resolved.ResolvedConversationsUseCase
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator
import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase
import com.zenlalin.android.core.domain.shortcuts.whisperer.ShortcutWhispererUseCase
import com.zenlalin.android.core.domain.shortcuts.whisperer.ShortcutsWhispererDto
import com.zenlalin.android.core.domain.shortcuts.whisperer.ShortcutsWhispererType
import com.zenlalin.android.core.domain.tag.TagUseCase
import com.zenlalin.android.core.domain.usage.VisitorEngagementUsageHandler
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase
import com.zenlalin.android.core.domain.websocket.relay.InAppOnboardingMessageRelay
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import com.zenlalin.android.core.util.livedata.getDistinct
import com.zenlalin.android.core.util.livedata.getDistinctBy
import com.zenlalin.android.feature.chat.mvi.ChatUiAction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Every dependency is injected. analyticsCollector only goes to BaseMviViewModel,
 * chatDataContainer stays public, and all the others are private.
 */
class ChatViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        val chatDataContainer: ChatDataContainer,
        private val connectionObserver: ConnectionObserver,
        private val chatInitUseCase: ChatInitUseCase,
        private val appConfigUseCase: AppConfigUseCase,
        private val userUseCase: UserUseCase,
        private val agentsUseCase: AgentsUseCase,
        private val chatSendUseCase: ChatSendUseCase,
        private val chatEventListener: ChatEventListener,
        private val visitorEditUseCase: VisitorEditUseCase,
        private val chatMessagesFetchUseCase: ChatMessagesFetchUseCase,
        private val openConversationsUseCase: OpenConversationsUseCase,
        private val shortcutsUseCase: ShortcutsUseCase,
        private val inAppOnboardingModerator: InAppOnboardingModerator,
        private val inAppOnboardingMessageRelay: InAppOnboardingMessageRelay,
        private val fastStorage: FastStorage,
        private val shortcutWhispererUseCase: ShortcutWhispererUseCase,
        private val emailTranscriptUseCase: EmailTranscriptUseCase,
        private val helpBotUseCase: HelpBotUseCase,
        private val chatCrudUseCase: ChatCrudUseCase,
        private val conversationDraftUseCase: ConversationDraftUseCase,
        private val tagUseCase: TagUseCase,
        private val resolvedConversationsUseCase: ResolvedConversationsUseCase,
        private val getMappedAndStripedAttachmentsUseCase: GetMappedAndStripedAttachmentsUseCase,
        private val aiReplyAssistantUseCase: AiReplyAssistantUseCase,
        private val visitorEngagementUsageHandler: VisitorEngagementUsageHandler,
        private val chatUpsellUseCase: ChatUpsellUseCase,
        private val getChatSendErrorUiEffectUseCase: GetChatSendErrorUiEffectUseCase,
        private val chatDataContainerProvider: ChatDataContainerProvider,
        private val chatEmojiUseCase: ChatEmojiUseCase
) : BaseMviViewModel<ChatUiState, ChatUiAction>(analyticsCollector) {

    // Reads through to the container on every access. FetchMoreChats, OpenVisitorDetail and
    // RegisterConversationId check isConversationIdInitialized before they read it.
    val conversationId: String get() = chatDataContainer.conversationId
    val internetConnectionState: LiveData<InternetConnectionState>
        get() = connectionObserver.liveData

    // A getter, so getEmojiMaps is called again on every read rather than cached here.
    val emojiMap: EmojiMaps
        get() = chatEmojiUseCase.getEmojiMaps()

    // Starts with a default DTO rather than null, because observeForShortcutWhisperer does nothing
    // while the value is null.
    val shortcutWhispererDtoLiveData: MutableLiveData<ShortcutsWhispererDto> = MutableLiveData(ShortcutsWhispererDto())

    // Filled by the subscription in init. Until it emits, OpenShortcuts, the whisperer and
    // SaveMessageAsShortcut all work with an empty list.
    private var allShortcuts: List<Shortcut> = emptyList()

    // Starts hidden; observeForEmojis replaces it while typing and EmojiWhispererDismissed resets
    // it.
    val emojiWhispererDtoLiveData: MutableLiveData<EmojiWhispererDto> = MutableLiveData(EmojiWhispererDto(false))

    // Looks up each connected id in the full agent list. The order of the ids is kept, and an id
    // with no matching agent is dropped. For example, connected ids [a, c] with agents [a, b] give
    // [agent a].
    val agentsInChat: LiveData<List<Agent>> = combineLatestLiveData(chatDataContainer.agentConnectedIds, getAllAgents())
            .map { (connectedIds, allAgents) ->
                connectedIds.mapNotNull { id -> allAgents.find { it.id == id } }
            }

    // True when the signed-in user's id is among the agents currently in the chat.
    val isAgentConnected: LiveData<Boolean> = agentsInChat.map { agents ->
        agents.any { it.id == chatDataContainer.user.id }
    }

    // The live contact straight from the container, also used as the first source of
    // mergedChatData.
    val liveContact: LiveData<LiveContact> = chatDataContainer.liveContactLiveData

    // Builds the toolbar from the contact's visitor reference: online flag, banned flag and page
    // title.
    val toolbarInfo: LiveData<ToolbarVisitorData> = chatDataContainer.liveContactLiveData.map { contactReference ->
        val visitorReference = contactReference.visitorReference
        // With no visitor reference there is nothing to show, so the default toolbar data is used.
        if (visitorReference == null) {
            ToolbarVisitorData.default()
        } else {
            ToolbarVisitorData(visitorReference.isOnline, visitorReference.banned, visitorReference.pageTitle)
        }
    }

    // Files waiting to go out with the next message. AddAttachments appends to it,
    // RemoveAttachment filters it, and a successful send empties it.
    val attachments: MutableLiveData<List<FileDefinition>> = MutableLiveData(emptyList())

    // Keeps only one fetch of older messages running at a time
    private var fetchMoreMessagesLock = AtomicBoolean(false)

    // The displayed message list, owned and updated by the container.
    val chatMessages: LiveData<List<DisplayMessage>> = chatDataContainer.liveData

    // The use case's Flowable turned into LiveData, so it is subscribed only while observed.
    val unreadConversationCount: LiveData<Int> = openConversationsUseCase.unreadConversationCountFlowable.toLiveData()

    // Joins six sources into one stream for the view. isAgentConnected goes through getDistinct to
    // drop repeats of the same boolean. The uiState lambda compares only chatExpired,
    // moreAgentsAreConnected and chatUpsellConfig, so changes to other state fields do not count
    // as a change for this stream.
    val mergedChatData = combineLatestLiveData(
            liveContact,
            isAgentConnected.getDistinct(),
            chatDataContainer.availableChannelsLiveData,
            chatDataContainer.selectedChannelLiveData,
            uiState.getDistinctBy { oldState, currentState ->
                oldState?.chatExpired != currentState?.chatExpired
                        || oldState?.moreAgentsAreConnected != currentState?.moreAgentsAreConnected
                        || oldState?.chatUpsellConfig != currentState?.chatUpsellConfig
            },
            connectionObserver.liveData
    )

    // The rule itself lives in openConversationsUseCase. It is re-evaluated with the open flag,
    // the connected agent ids, the user id and the admin flag whenever the state or the agents in
    // chat change.
    val canResolveConversation: LiveData<Boolean> = combineLatestLiveData(uiState, agentsInChat).map { (state, connectedAgents) ->
        openConversationsUseCase.canResolveConversation(state.isConversationOpen, connectedAgents.map { it.id }, chatDataContainer.user.id, chatDataContainer.user.isAdminAtLeast)
    }

    // Pairs the group name with the conversation tags for the view.
    val groupAndTags = combineLatestLiveData(chatDataContainer.groupNameLiveData, chatDataContainer.tags)

    // Exposed as the storage's observable, with no mapping.
    val inAppOnboardingStep = fastStorage.inAppOnboardingStepObservable

    // Called while agentsInChat is initialised above it. This works because it only reads the
    // constructor property agentsUseCase.
    private fun getAllAgents(): LiveData<List<Agent>> {
        return agentsUseCase.getAllAgentsFlowable().toLiveData()
    }

    // Loads the active shortcuts once, on the io scheduler. An error is only logged, so
    // allShortcuts then stays empty for the life of this view model.
    init {
        disposeWithViewModel(
                shortcutsUseCase.getActiveShortcuts().subscribeOn(Schedulers.io()).subscribe({
                    allShortcuts = it
                },
                        { Timber.e(it) })
        )
    }

    // Central reducer for view actions. dispatch feeds follow-up actions back into this same
    // method, which chains the opening sequence and the upsell handling.
    override fun handleAction(action: ChatUiAction) {
        when (action) {
            is ChatUiAction.ProvideData -> {
                // Only a push analytics key of exactly "chat" counts as opening the chat from a
                // push notification.
                if (action.chatStartConfig.pushNotificationAnalyticsKey == "chat") {
                    midTermEventOccurred("push.notification.chat.open")
                }

                // Once the user is delivered, the draft load and the skeleton effect come before
                // InitConversation, so the skeleton shows while the conversation loads. Errors
                // from the user stream are ignored.
                listen(
                        userUseCase.user,
                        {
                            featureUsage("conversationsVisited", true)
                            getSavedDraft(action.chatStartConfig.conversationId)
                            setUiEffect(ShowSkeletonLoadingUiEffect)
                            dispatch(ChatUiAction.InitConversation(action.chatStartConfig, it))
                        },
                        {}
                )
            }

            is ChatUiAction.InitConversation -> {
                // Paired with AREA_FETCH_END in the success handler, which measures how long init
                // takes.
                ChatPerformanceTracker.track(ChatPerformanceTracker.Event.AREA_FETCH_START)

                // The two method references are handed to chatInitUseCase as callbacks, and the
                // use case decides which to invoke. The success value destructures into the
                // conversation and its upsell config.
                listen(chatInitUseCase.init(action.chatStartConfig, action.user, ::fetchChatAndReadConversation, ::mapAndPersistChatbotConversations),
                        { (conversation, config) ->
                            ChatPerformanceTracker.track(ChatPerformanceTracker.Event.AREA_FETCH_END)

                            // Builds a whole new state rather than copying the old one.
                            // moreAgentsAreConnected is true with two or more served ids, for
                            // example two ids give true and one gives false. connectedAgentIds and
                            // defaultVisitorInfo are lazy, so they are computed on first read.
                            setUiState(
                                    ChatUiState(
                                            id = conversation.id,
                                            chatExpired = conversation.isStatusClosed,
                                            isConversationOpen = conversation.isStatusOpened,
                                            visitorId = conversation.visitorId,
                                            moreAgentsAreConnected = conversation.currentlyServedIds.size > 1,
                                            connectedAgentIds = lazy { conversation.currentlyServedIds },
                                            defaultVisitorInfo = lazy { conversation.toDefaultInfo() },
                                            isMessengerAvailable = chatDataContainer.selectedChannel.let {
                                                // Taken from the container's selected channel, not
                                                // the conversation: true only for a Messenger
                                                // channel whose availability is AVAILABLE.
                                                it is Channel.Messenger && it.availability == Channel.Availability.AVAILABLE
                                            },
                                            isZenlalinChat = conversation.channel is Channel.Zenlalin,
                                            visitedPages = conversation.paths,
                                            chatUpsellConfig = config,
                                            isLimitedAccessAgent = chatDataContainer.user.isLimitedAccessAgent,
                                            conversationType = action.chatStartConfig.conversationType
                                    )
                            )

                            // Runs after the state is set. Tag fetching and upsell handling are
                            // dispatched next, and the chat area skeleton is hidden last.
                            chatEventListener.startListening()
                            dispatch(ChatUiAction.FetchTagsForConversation(conversation.tags))
                            dispatch(ChatUiAction.HandleUpsell(config))
                            setUiEffect(HideChatAreaSkeleton)
                        },
                        {
                            // Any init failure ends in the fatal error effect; there is no retry
                            // here.
                            setUiEffect(UiEffect.ErrorFatal)
                        })
            }

            is ChatUiAction.HandleUpsell -> {
                // The use case returns an optional effect. An empty optional shows nothing, and
                // errors are ignored.
                listen(
                        chatUpsellUseCase.getChatUpsellUiEffect(action.chatUpsellConfig),
                        { opt -> opt.toNullable()?.let { setUiEffect(it) } },
                        {}
                )
            }

            is ChatUiAction.FetchTagsForConversation -> {
                // Turns the conversation's tag keys into tags and stores them in the container,
                // which feeds groupAndTags and OpenTags.
                listen(
                        tagUseCase.fetchAndMapTagsForConversation(action.tagKeys),
                        {
                            chatDataContainer.setTags(it)
                        },
                        {}
                )
            }

            is ChatUiAction.SendMessage -> {
                // Reads the current state. Sending is skipped entirely when the chat is not live.
                provideUiState {
                    if (!it.isChatLive) return@provideUiState

                    // A resend reuses the failed message's local id, so the retry and
                    // notifyFailedMessage refer to the same message. A new message gets the
                    // current time in milliseconds.
                    val localId = action.resendLocaleMessageId ?: Calendar.getInstance().timeInMillis

                    // One snapshot of the pending files, used for both the send decision and the
                    // compound message.
                    val filesToSend = attachments.value ?: emptyList()

                    // The text is passed through the emoji use case before either send path uses
                    // it.
                    val text = chatEmojiUseCase.enhanceForEmojis(action.text)

                    // Receives the files and two callbacks. The first sends a compound message
                    // with attachments, the second sends text only; the choice between them is
                    // made inside sendMessage.
                    chatSendUseCase.sendMessage(
                            filesToSend,
                            {
                                // This usage key is recorded only on the compound path.
                                featureUsage("sendEmailMessage", true)

                                processChatMessageSending(
                                        chatSendUseCase.sendCompoundMessage(
                                                conversationId = chatDataContainer.conversationId,
                                                localeMessageId = localId,
                                                content = text,
                                                attachments = filesToSend,
                                                agents = chatDataContainer.agents
                                        ),
                                        localId
                                )
                            },
                            {
                                // Same local id and text as the compound path, without
                                // attachments.
                                processChatMessageSending(
                                        chatSendUseCase.sendTextOnlyMessage(
                                                conversationId = chatDataContainer.conversationId,
                                                localeMessageId = localId,
                                                content = text,
                                                agents = chatDataContainer.agents
                                        ),
                                        localId
                                )
                            }
                    )
                }
            }

            is ChatUiAction.Join -> {
                // Records the event and shows the joining loader before the request starts.
                midTermEventOccurred("chat.input-area.join")
                setUiEffect(JoinChatLoadingUiEffect)

                // action.enforce is passed through unchanged to the join request.
                listen(chatCrudUseCase.joinChat(chatDataContainer.conversationId, action.enforce),
                        { success ->
                            if (success) {
                                // After a successful join, visitor engagement is counted and the
                                // chat is no longer marked expired. A false result means another
                                // agent holds the chat.
                                handleVisitorEngagement()
                                setUiStateScoped { copy(chatExpired = false) }
                            } else {
                                dispatch(ChatUiAction.AgentAlreadyInChat)
                            }
                        },
                        {
                            setUiEffect(ErrorToast.general())
                        })
            }

            ChatUiAction.Leave -> {
                // Success needs no effect here; only a failure is reported, as a general toast.
                listen(chatCrudUseCase.leaveChat(chatDataContainer.conversationId),
                        {},
                        {
                            setUiEffect(ErrorToast.general())
                        })
            }

            ChatUiAction.Resolve -> {
                midTermEventOccurred("chat.options.resolve")

                // The conversation is closed locally first, and the screen finishes on success.
                listen(
                        openConversationsUseCase.closeConversationLocallyFirst(chatDataContainer.conversationId),
                        { setUiEffect(FinishUiEffect) },
                        { setUiEffect(ErrorToast.general()) }
                )
            }

            // Only opens the confirmation dialog; DeleteConversation does the actual deletion.
            ChatUiAction.TryDeleteConversation -> {
                setUiEffect(OpenDeleteConversationDialogUiEffect)
            }

            ChatUiAction.DeleteConversation -> {
                // The conversation type from the current state decides how the delete request is
                // made.
                provideUiState {
                    listen(
                            resolvedConversationsUseCase.deleteConversation(chatDataContainer.conversationId, it.conversationType),
                            { setUiEffect(FinishUiEffect) },
                            { setUiEffect(ErrorToast.general()) }
                    )
                }
            }

            ChatUiAction.BlockVisitor -> {
                midTermEventOccurred("chat.options.block")

                // The current banned flag, or false when there is no contact. The same flag goes
                // to setContactBlocked, and the unblock loader appears only when the contact is
                // already banned.
                val isBanned = chatDataContainer.liveContact?.banned ?: false
                if (isBanned) {
                    setUiEffect(UnblockLoadingUiEffect)
                }

                // A contact id takes precedence over a visitor id, and the visitor overload gets
                // null as its second argument. With neither id, an error Completable sends the
                // flow to the error handler, which shows a general toast.
                val setContactBlocked = when {
                    chatDataContainer.contactId != null -> visitorEditUseCase.setContactBlocked(chatDataContainer.contactId!!, isBanned)
                    chatDataContainer.visitorId != null -> visitorEditUseCase.setContactBlocked(chatDataContainer.visitorId!!, null, isBanned)
                    else -> Completable.error(IllegalStateException(""))
                }

                // Success needs no effect here. A package limit error becomes the block-visitor
                // upsell; anything else is logged and shown as a general toast.
                listen(setContactBlocked,
                        {},
                        { throwable ->
                            if (throwable is OutOfPackageRangeException) {
                                setUiEffect(SubscriptionUpSell(UpSellType.BLOCK_VISITOR))
                            } else {
                                Timber.e(throwable)
                                setUiEffect(ErrorToast.general())
                            }
                        })
            }

            // Tells the onboarding moderator that the resolve tooltip was shown for this
            // conversation.
            ChatUiAction.ResolveTooltipShown -> inAppOnboardingModerator.moderate(chatDataContainer.conversationId, InAppOnboardingStep.RESOLVE_CONVERSATION_TOOLTIP_SHOWN)

            // Reached when a join request returns false.
            ChatUiAction.AgentAlreadyInChat -> setUiEffect(SomeAgentAlreadyInChatUiEffect)

            ChatUiAction.OpenShortcuts -> {
                // Shows the full whisperer with every loaded shortcut.
                shortcutWhispererDtoLiveData.postValue(ShortcutsWhispererDto(ShortcutsWhispererType.FULL, allShortcuts))
            }

            is ChatUiAction.ShortcutWhispererDismissed -> {
                // The usage key depends on whether the chosen shortcut is personal or a team one.
                val whichShortcut = if (action.shortcut.type == ShortcutType.TYPE_PERSONAL) {
                    "shortcutsPersonal"
                } else {
                    "shortcutsTeam"
                }
                featureUsage(whichShortcut, true)

                // The use is recorded in the background and the whisperer is hidden with an empty
                // list.
                shortcutUsed(action.shortcut.id)

                shortcutWhispererDtoLiveData.postValue(ShortcutsWhispererDto(ShortcutsWhispererType.NONE, emptyList()))
            }

            is ChatUiAction.EmojiWhispererDismissed -> emojiWhispererDtoLiveData.postValue(EmojiWhispererDto(false))

            is ChatUiAction.MarkAsUnread -> {
                // Takes the first CommunicationMessage in the container data and its server id. If
                // there is none, or the id is null, nothing happens and no loader is shown.
                val lastDisplayedMessageId = (chatDataContainer.data
                        .firstOrNull { it is CommunicationMessage }
                        as? CommunicationMessage)
                        ?.serverMessageId

                if (lastDisplayedMessageId != null) {
                    setUiEffect(Loading)

                    listen(chatCrudUseCase.markAsUnread(chatDataContainer.conversationId, lastDisplayedMessageId),
                            { setUiEffect(FinishUiEffect) },
                            {
                                // HTTP 400 gets the mark-as-unread error text; every other failure
                                // gets the check-internet text.
                                val res = if (it is HttpException && it.code() == 400) {
                                    R.string.conversations_item_more_mark_as_unread_error
                                } else {
                                    R.string.error_please_check_internet
                                }

                                setUiEffect(ErrorToast(res))
                            }
                    )
                }
            }

            is ChatUiAction.ProcessHelpBot -> {
                // Passes both the visitor id and the contact id, either of which may be null.
                listen(helpBotUseCase.processHelpBotAction(action.helpBotMessage, chatDataContainer.visitorId, chatDataContainer.contactId),
                        {
                            // The effect depends on the bot message type: EMAIL confirms the saved
                            // email, RESOLVE finishes the screen.
                            when (action.helpBotMessage.type) {
                                HelpBotType.EMAIL -> setUiEffect(EmailSavedForVisitorUiEffect)
                                HelpBotType.RESOLVE -> setUiEffect(FinishUiEffect)
                            }
                        },
                        {
                            setUiEffect(ErrorToast.general())
                        }
                )
            }

            is ChatUiAction.FetchMoreChats -> {
                // getAndSet returns the old flag, so only the caller that finds it false starts a
                // fetch. For example, with two quick scroll events, the first flips false to true
                // and fetches, and the second sees true and returns. Because of the short-circuit,
                // the lock is untouched while no conversation id is set.
                if (chatDataContainer.isConversationIdInitialized && !fetchMoreMessagesLock.getAndSet(true)) {
                    listen(chatMessagesFetchUseCase.fetchMoreMessages(
                            chatDataContainer.conversationId,
                            chatDataContainer.liveContact?.email
                    ),
                            {
                                // Released on both success and error, so a later scroll can fetch
                                // again.
                                fetchMoreMessagesLock.set(false)
                            },
                            {
                                fetchMoreMessagesLock.set(false)
                            }
                    )
                }
            }

            is ChatUiAction.AddAttachments -> {
                // The current attachment count goes to the use case together with the picked data
                // and camera uri. The result pairs the new files with an optional effect.
                listen(getMappedAndStripedAttachmentsUseCase.invoke(action.data, action.cameraFileUri, attachments.value?.size ?: 0),
                        {
                            // The optional effect is shown but does not stop the returned files
                            // from being added.
                            it.second?.let { uiEffect -> setUiEffect(uiEffect) }

                            // The new files are appended to a copy of the current list, which is
                            // then posted as a new list.
                            val newAttachments = attachments.value?.toMutableList() ?: mutableListOf()

                            newAttachments.addAll(it.first)

                            attachments.postValue(newAttachments)
                        },
                        { setUiEffect(ErrorToast.general()) }
                )
            }

            is ChatUiAction.RemoveAttachment -> {
                // Removes every pending file equal to the given one; a null value becomes an empty
                // list.
                attachments.postValue(attachments.value?.filter { action.file != it } ?: emptyList())
            }

            is ChatUiAction.SaveMessageAsShortcut -> {
                // Reads the shortcut limit from the app config and checks the loaded shortcuts
                // against it, on the io scheduler. Errors are only logged.
                disposeWithViewModel(appConfigUseCase.getAppConfig()
                        .map { it.limit.maxUserShortcutCount }
                        .map { shortcutsUseCase.canAddEditShortcut(allShortcuts, it) }
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                {
                                    // True opens save-as-shortcut with the message text; false
                                    // shows the shortcut count upsell.
                                    if (it) {
                                        setUiEffect(SaveAsShortcutUiEffect(action.text))
                                    } else {
                                        setUiEffect(SubscriptionUpSell(UpSellType.SHORTCUT_COUNT))
                                    }
                                },
                                { Timber.e(it) }
                        ))
            }

            // Both ids and the group key may be null. They are read before the initialisation
            // check but used only after it.
            ChatUiAction.OpenVisitorDetail -> {
                val visitorId = chatDataContainer.liveContact?.visitorReference?.id
                val contactId = chatDataContainer.liveContact?.contactReference?.id
                val groupKey = chatDataContainer.group?.key

                // Without a conversation id no effect is sent; the conversation type falls back to
                // AGENT when there is no state yet.
                if (chatDataContainer.isConversationIdInitialized) {
                    setUiEffect(OpenVisitorDetail(
                            visitorProfileDto = VisitorProfileDto(
                                    visitorId,
                                    contactId,
                                    VisitorProfileSourceDirection.OTHER,
                                    uiState.value?.conversationType ?: ConversationType.AGENT,
                                    groupKey,
                                    chatDataContainer.conversationId,
                                    chatDataContainer.visitedPages,
                                    chatDataContainer.visitorAdditionalInfo,
                                    openFromChat = true
                            )
                    ))
                }
            }

            // Availability is checked before the dialog opens, and the dialog gets the contact's
            // email when one is known.
            ChatUiAction.OpenTranscriptDialog -> {
                midTermEventOccurred("chat.options.send-to-email")
                listen(emailTranscriptUseCase.checkTranscriptSendAvailability(),
                        {
                            setUiEffect(
                                    OpenTranscriptDialogUiEffect(
                                            chatDataContainer.conversationId,
                                            chatDataContainer.liveContact?.contactReference?.email
                                    )
                            )
                        },
                        {
                            // A package limit error maps to the transcript upsell and the
                            // one-minute limit error to its own effect; all other errors are
                            // logged and shown as a general toast.
                            when (it) {
                                is OutOfPackageRangeException -> setUiEffect(SubscriptionUpSell(UpSellType.CONVERSATION_TRANSCRIPT))
                                is EmailTranscriptOneMinuteLimitException -> setUiEffect(EmailTranscriptOneMinuteLimitUiEffect)
                                else -> {
                                    Timber.e(it)
                                    setUiEffect(ErrorToast.general())
                                }
                            }
                        })
            }

            // Closes the onboarding relay socket, stops listening for chat events and dumps the
            // container. onCleared repeats the last two and also clears the provider.
            ChatUiAction.ChatFinished -> {
                inAppOnboardingMessageRelay.closeSocket()
                chatEventListener.finalize()
                chatDataContainer.dump()
            }

            is ChatUiAction.OpenUpSell -> {
                // Re-runs the upsell handling with the config from the current state.
                provideUiState {
                    dispatch(ChatUiAction.HandleUpsell(it.chatUpsellConfig))
                }
            }

            is ChatUiAction.OpenGallery -> {
                // Title comes from the action name, subtitle from the item's createdAt. photoUrl
                // is set only for images; other types pass null and rely on the file info.
                val gallery = action
                setUiEffect(
                        OpenGalleryUiEffect(
                                gallery.name,
                                gallery.item.createdAt,
                                if (gallery.item.type == AttachmentType.IMAGE) gallery.item.url else null,
                                FileInfoWrapper(
                                        gallery.item.url,
                                        gallery.item.fileName,
                                        gallery.item.fileType,
                                        gallery.item.fileTypeImageRes,
                                        gallery.item.size
                                )
                        )
                )
            }

            ChatUiAction.OpenChatTransfer -> {
                midTermEventOccurred("chat.options.assign")
                // Sends the ids of the agents in the chat, or an empty list while agentsInChat has
                // no value yet.
                setUiEffect(OpenChatTransferUiEffect(agentsInChat.value?.map { it.id } ?: emptyList()))
            }

            ChatUiAction.OpenLeaveDialog -> {
                setUiEffect(OpenLeaveDialogUiEffect)
            }

            is ChatUiAction.OpenTags -> {
                midTermEventOccurred("chat.input-area.tags")

                // With tags disabled in the upsell config, the upsell is shown instead of the tag
                // screen.
                provideUiState {
                    if (!it.chatUpsellConfig.areTagsEnabled) {
                        setUiEffect(SubscriptionUpSell(UpSellType.TAGS))
                        return@provideUiState
                    }

                    // A non-null newAppliedTag is appended to the current tags without removing
                    // duplicates. For example, tags [A] with B give [A, B], and with null give
                    // [A].
                    val tags = chatDataContainer.tags.value ?: emptyList()
                    setUiEffect(OpenTags(conversationId, tags + listOfNotNull(action.newAppliedTag)))
                }
            }

            is ChatUiAction.OpenWebUrl -> {
                setUiEffect(OpenUrl(action.url))
            }

            is ChatUiAction.OpenAiReplyAssistantOptions -> {
                midTermEventOccurred("chat.input-area.ai-reply-assistant")
                // Shows the upsell when the use case returns one, otherwise opens the options with
                // this conversation id and the text. Errors are ignored.
                listen(aiReplyAssistantUseCase.getUpsellIfLimitExceeded(), {
                    it.toNullable()?.let { upSell ->
                        setUiEffect(upSell)
                    } ?: run {
                        setUiEffect(OpenAiReplyAssistantOptionsUiEffect(this.conversationId, action.text))
                    }
                }, {})
            }

            is ChatUiAction.EnhancedText -> {
                // Hands the enhanced text back to the view as an effect.
                setUiEffect(EnhancedText(action.text))
            }

            is ChatUiAction.RegisterConversationId -> if (chatDataContainer.isConversationIdInitialized) {
                // Marks this chat as the one currently open in storage, then re-initialises the
                // chat. unRegisterConversationId clears the mark.
                fastStorage.currentlyOpenedChat = chatDataContainer.conversationId
                listen(chatInitUseCase.reInitChat(), {}, {})
            }
        }
    }

    // A missing visitor status counts as "idle". Only a status other than "served" or "unserved"
    // increases the engagement usage: "idle" is counted, "served" returns early.
    private fun handleVisitorEngagement() {
        val visitorStatus = chatDataContainer.liveContact?.visitorReference?.status ?: "idle"
        val isAgentAlreadyAServed = visitorStatus == "served" || visitorStatus == "unserved"

        if (isAgentAlreadyAServed) return

        visitorEngagementUsageHandler.increaseVisitorEngagementUsage()
        midTermEventOccurred("visitor-engagement.join-conversation")
    }

    // Handed to chatInitUseCase.init as a callback. It fetches the first messages and marks the
    // conversation read on the io scheduler, then hides the message skeleton. On error it only
    // logs, so the skeleton stays visible.
    internal fun fetchChatAndReadConversation(userId: String, conversationId: String, avatar: AvatarSource, visitorEmail: String?, lastMessageReadAt: String?) {
        ChatPerformanceTracker.track(ChatPerformanceTracker.Event.MESSAGE_FETCH_START)

        disposeWithViewModel(
                chatInitUseCase.fetchInitialChatMessagesAndReadConversation(userId, conversationId, avatar, visitorEmail, lastMessageReadAt)
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            setUiEffect(HideChatMessagesSkeleton)
                        }, { Timber.e(it) }))
    }

    // Also an init callback. The chatbot messages are persisted on the caller's thread, then the
    // message skeleton is hidden.
    internal fun mapAndPersistChatbotConversations(userId: String, messages: List<DisplayMessage>, avatar: AvatarSource) {
        chatMessagesFetchUseCase.mapAndPersistChatbotConversations(userId, messages, avatar)
        setUiEffect(HideChatMessagesSkeleton)
    }

    // Shared by both send paths. Success clears the input and the pending files and overwrites the
    // saved draft. Failure maps the error to an effect and marks the message with this local id as
    // failed, so it can be resent.
    private fun processChatMessageSending(messageSending: Single<ChatMessagePayload>, messageId: Long) {
        listen(
                messageSending,
                {
                    setUiEffect(ClearMessageInputUiEffect)
                    attachments.postValue(emptyList())
                    listen(
                            conversationDraftUseCase.saveDraft(conversationId, ""),
                            {},
                            { Timber.e(it) }
                    )
                },
                {
                    setUiEffect(getChatSendErrorUiEffectUseCase(it))
                    chatDataContainer.notifyFailedMessage(messageId)
                }
        )
    }

    // Sets up three separate observers on the same input: shortcut whisperer, emoji whisperer and
    // draft saving. The first goes through the base class helper.
    fun observeMessageInput(messageInput: EditText) {
        observeEditText(messageInput) { string ->
            observeForShortcutWhisperer(string)
        }

        observeForEmojis(messageInput)
        observeForConversationDraft(messageInput)
    }

    // Does nothing while the DTO is null. getShortcutDto returns null when there is nothing to
    // post.
    private fun observeForShortcutWhisperer(text: String) {
        shortcutWhispererDtoLiveData.value?.let { whispererDto ->
            shortcutWhispererUseCase.getShortcutDto(text, whispererDto, allShortcuts)?.let {
                shortcutWhispererDtoLiveData.postValue(it)
            }
        }
    }

    // skip(1) drops the current text that RxBinding emits on subscribe, and repeated equal texts
    // are dropped. The cursor position is read from selectionEnd and stored with the text in the
    // container.
    private fun observeForEmojis(messageInput: EditText) {
        val observer = RxTextView.textChanges(messageInput)
                .skip(1)
                .map(CharSequence::toString)
                .distinctUntilChanged()
                .subscribe(
                        {
                            val selectionStart = messageInput.selectionEnd
                            chatDataContainer.setMessageInputText(it, selectionStart)
                            val emojiDto = chatEmojiUseCase.getEmojiWhispererDto(it, selectionStart)
                            emojiWhispererDtoLiveData.postValue(emojiDto)
                        },
                        { Timber.e(it) }
                )

        disposeWithViewModel(observer)
    }

    // Saves the draft only after the text has stayed unchanged for two seconds. For example,
    // typing "hel" and then "hello" within a second saves only "hello", two seconds after the last
    // keystroke.
    private fun observeForConversationDraft(messageInput: EditText) {
        val observer = RxTextView.textChanges(messageInput)
                .skip(1)
                .map(CharSequence::toString)
                .distinctUntilChanged()
                .debounce(2, TimeUnit.SECONDS)
                .flatMapCompletable {
                    conversationDraftUseCase.saveDraft(conversationId, it)
                }
                .subscribe(
                        {},
                        {
                            Timber.e(it)
                        }
                )
        disposeWithViewModel(observer)
    }

    // Records a shortcut use in the background on the io scheduler; errors are only logged.
    private fun shortcutUsed(id: Long) {
        disposeWithViewModel(
                shortcutsUseCase.shortcutUsed(id)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                {},
                                Timber.Forest::e
                        )
        )
    }

    // A null conversation id returns before anything is subscribed. A missing draft reaches the
    // view as an empty text.
    private fun getSavedDraft(conversationId: String?) {
        disposeWithViewModel(
                conversationDraftUseCase.getDraft(conversationId ?: return)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                {
                                    setUiEffect(ConversationDraft(it ?: ""))
                                },
                                { Timber.e(it) }
                        )
        )
    }

    // Counterpart of RegisterConversationId: clears the currently opened chat mark in storage.
    fun unRegisterConversationId() {
        fastStorage.currentlyOpenedChat = null
    }

    // Runs after the base cleanup: dumps the container, stops the event listener and clears the
    // container provider.
    override fun onCleared() {
        super.onCleared()

        chatDataContainer.dump()
        chatEventListener.finalize()
        chatDataContainerProvider.clear()
    }

    object ClearMessageInputUiEffect : UiEffect()

    object EmailSavedForVisitorUiEffect : UiEffect()

    object EmailTranscriptOneMinuteLimitUiEffect : UiEffect()

    object UnblockLoadingUiEffect : UiEffect()

    object JoinChatLoadingUiEffect : UiEffect()

    object FinishUiEffect : UiEffect()

    object HideChatAreaSkeleton : UiEffect()

    object HideChatMessagesSkeleton : UiEffect()

    object ShowSkeletonLoadingUiEffect : UiEffect()

    object SomeAgentAlreadyInChatUiEffect : UiEffect()

    // Carries the message text that the save-as-shortcut screen opens with.
    class SaveAsShortcutUiEffect(
            val shortcutText: String
    ) : UiEffect()

    // The visitor email is null when the contact has none.
    class OpenTranscriptDialogUiEffect(
            val conversationId: String,
            val visitorEmail: String?
    ) : UiEffect()

    // Every field is nullable; photoUrl is set only for image attachments.
    class OpenGalleryUiEffect(
            val title: String?,
            val subtitle: String?,
            val photoUrl: String?,
            val fileInfoWrapper: FileInfoWrapper?
    ) : UiEffect()

    // Carries the profile DTO built in OpenVisitorDetail, which is always marked as opened from
    // chat.
    class OpenVisitorDetail(val visitorProfileDto: VisitorProfileDto) : UiEffect()

    object OpenLeaveDialogUiEffect : UiEffect()

    object OpenDeleteConversationDialogUiEffect : UiEffect()

    // Ids of the agents currently in the chat, so the transfer screen knows who is already in it.
    class OpenChatTransferUiEffect(val agentsInChatIds: List<String>) : UiEffect()

    // selectedTags can include the newly applied tag added in OpenTags.
    class OpenTags(val conversationId: String, val selectedTags: List<Tag>) : UiEffect()

    // A data class, so two effects with the same conversation id and text compare equal.
    data class OpenAiReplyAssistantOptionsUiEffect(
            val conversationId: String,
            val text: String
    ) : UiEffect()

    class EnhancedText(val text: String) : UiEffect()

    // Carries the saved draft text back to the view after getSavedDraft loads it.
    class ConversationDraft(val draft: String) : UiEffect()
}
