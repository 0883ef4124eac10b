/*
 * Backs one conversation screen by joining the shared chat data container, many use cases and the
 * message input into LiveData for the UI. provideData or reCreateConversation first loads or
 * creates the conversation, posts a ChatState built from the server response, and then starts the
 * chat event listener on the same single-thread scheduler. After that, user actions such as
 * sending, joining, leaving, resolving, blocking or marking unread each run one Rx chain on that
 * thread and report back through UI effects or chatViewState. Pending attachments, the cached
 * shortcut list, the app config and the last local message id are state shared across these calls.
 * chatFinished and onCleared tear the session down.
 */
package cz.evlera.zenlalin.android.ui.chat

import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.jakewharton.rxbinding2.widget.RxTextView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.analytics.PerformanceTrace
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.ChatState
import cz.evlera.zenlalin.android.data.chat.FileDefinition
import cz.evlera.zenlalin.android.data.chat.message.CommunicationMessage
import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage
import cz.evlera.zenlalin.android.data.chat.message.helpbot.HelpBotMessage
import com.zenlalin.android.core.data.chat.message.helpbot.HelpBotType
import cz.evlera.zenlalin.android.data.common.ToolbarVisitorData
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import cz.evlera.zenlalin.android.data.inapponboarding.InAppOnboardingStep
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.user.AppConfig
import cz.evlera.zenlalin.android.data.user.UserRole
import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase
import cz.evlera.zenlalin.android.domain.analytics.PerformanceTraceHandler
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.analytics.usecase.AnalyticsSendUseCase
import cz.evlera.zenlalin.android.domain.chat.ChatDataContainer
import cz.evlera.zenlalin.android.domain.chat.ChatEventListener
import cz.evlera.zenlalin.android.domain.chat.ConversationDraftUseCase
import cz.evlera.zenlalin.android.domain.chat.usecase.ChatCrudUseCase
import cz.evlera.zenlalin.android.domain.chat.usecase.ChatFetchUseCase
import cz.evlera.zenlalin.android.domain.chat.usecase.ChatSendUseCase
import cz.evlera.zenlalin.android.domain.chat.usecase.HelpBotUseCase
import cz.evlera.zenlalin.android.domain.conversation.EmailTranscriptUseCase
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase
import cz.evlera.zenlalin.android.domain.inapponboarding.InAppOnboardingModerator
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver
import cz.evlera.zenlalin.android.domain.shortcuts.ShortcutsUseCase
import cz.evlera.zenlalin.android.domain.shortcuts.whisperer.ShortcutWhispererUseCase
import cz.evlera.zenlalin.android.domain.shortcuts.whisperer.ShortcutsWhispererDto
import cz.evlera.zenlalin.android.domain.shortcuts.whisperer.ShortcutsWhispererType
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase
import cz.evlera.zenlalin.android.domain.visitor.VisitorProfileUseCase
import cz.evlera.zenlalin.android.domain.websocket.relay.InAppOnboardingMessageRelay
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.livedata.combineLatestLiveData
import cz.evlera.zenlalin.android.util.livedata.getDistinct
import cz.evlera.zenlalin.android.util.livedata.getDistinctBy
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * analyticsCollector, connectionObserver and appConfigUseCase are plain constructor parameters,
 * not properties, so only initializers and init blocks can use them.
 */
class ChatViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    connectionObserver: ConnectionObserver,
    appConfigUseCase: AppConfigUseCase,
    val performanceTraceHandler: PerformanceTraceHandler,
    private val userContainer: UserContainer,
    private val agentsUseCase: AgentsUseCase,
    private val analyticsSendUseCase: AnalyticsSendUseCase,
    private val chatDataContainer: ChatDataContainer,
    private val chatSendUseCase: ChatSendUseCase,
    private val chatEventListener: ChatEventListener,
    private val visitorProfileUseCase: VisitorProfileUseCase,
    private val visitorEditUseCase: VisitorEditUseCase,
    private val chatFetchUseCase: ChatFetchUseCase,
    private val openConversationsUseCase: OpenConversationsUseCase,
    private val shortcutsUseCase: ShortcutsUseCase,
    private val inAppOnboardingModerator: InAppOnboardingModerator,
    private val inAppOnboardingMessageRelay: InAppOnboardingMessageRelay,
    private val fastStorage: FastStorage,
    private val shortcutWhispererUseCase: ShortcutWhispererUseCase,
    private val emailTranscriptUseCase: EmailTranscriptUseCase,
    private val helpBotUseCase: HelpBotUseCase,
    private val chatCrudUseCase: ChatCrudUseCase,
    private val conversationDraftUseCase: ConversationDraftUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Assigned only when the zipped shortcut and config request in the second init block succeeds,
     * which is why canAddShortcut checks isInitialized before reading it.
     */
    private lateinit var appConfigCache: AppConfig

    var shortcutWhispererController: ShortcutWhispererController? = null

    /**
     * Starts from a default DTO rather than null, so observeForShortcutWhisperer always has a
     * current value to pass to the use case.
     */
    val shortcutWhispererDtoLiveData = MutableLiveData(ShortcutsWhispererDto())

    /**
     * A one-thread pool makes every chat Rx chain here, and the event listener started in
     * provideData, run one at a time in submission order. onCleared shuts it down.
     */
    private val singleThreadExecutor = Executors.newFixedThreadPool(1)
    private val singleThread = Schedulers.from(singleThreadExecutor)
    /**
     * Holds the last id returned by nextLocalMessageId so that later ids stay strictly increasing.
     */
    private var lastLocalMessageId = 0L
    /**
     * Stays empty until the init request succeeds, so the whisperer and the shortcut button see no
     * shortcuts before then.
     */
    private var allShortcuts: List<Shortcut> = emptyList()
    /**
     * Delegates to the container, which gets its value from provideData. getSavedDraft checks
     * isConversationIdInitialized before reading it.
     */
    val conversationId: String
        get() = chatDataContainer.conversationId

    val visitorEmail
        get() = chatDataContainer.liveContact?.contactReference?.email

    val canEmailTranscriptBeSent
        get() = emailTranscriptUseCase.canEmailTranscriptBeSent()

    /**
     * Until the agents Flowable emits, value is null, and every send call falls back to an empty
     * agent list.
     */
    private val allAgents: LiveData<List<Agent>> =
        LiveDataReactiveStreams.fromPublisher(agentsUseCase.allAgentsFlowable)

    val agentsInChat: LiveData<List<Agent>>
    val isAgentConnected: LiveData<Boolean>

    /**
     * Computed once at construction, so a change of plan during the screen's life is not
     * reflected.
     */
    val canUseBlockVisitor: Boolean = userContainer.isFreeUser().not()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so allAgents is
     * already set here and isAgentConnected is set before mergedChatData reads it below.
     */
    init {
        // Resolves connected ids to Agent objects in the order of the id list and drops ids with
        // no matching agent. For example, ids [a, c] with known agents [a, b] give [a].
        agentsInChat = Transformations.map(chatDataContainer.agentConnectedIds.combineLatestLiveData(allAgents)) { (agentIds, allAgents) ->
            agentIds.mapNotNull { id -> allAgents.firstOrNull { it.id == id } }
        }
        // True when the logged-in agent is among the agents in the chat. For example, agents [a]
        // with logged agent a give true, and with logged agent b give false.
        isAgentConnected = Transformations.map(agentsInChat.combineLatestLiveData(userContainer.connectedAgent)) { (agents, currentlyLoggedAgent) ->
            agents.any { it.id == currentlyLoggedAgent.agent?.id }
        }
    }

    val liveContact = chatDataContainer.liveContactLiveData
    /**
     * Falls back to ToolbarVisitorData.default() when the contact has no visitor reference.
     */
    val toolbarInfo: LiveData<ToolbarVisitorData> = Transformations.map(chatDataContainer.liveContactLiveData) { contact ->
        contact.visitorReference?.let {
            ToolbarVisitorData(it.isOnline, it.banned, it.pageTitle)
        } ?: ToolbarVisitorData.default()
    }

    /**
     * Read from storage only on first access and then reused for the ViewModel's lifetime.
     */
    val filesHost: String by lazy { fastStorage.fileHost }
    /**
     * Files queued for the next send. sendCombinedMessage empties the list as soon as it takes a
     * copy.
     */
    val attachments: MutableLiveData<List<FileDefinition>> = MutableLiveData(emptyList())
    val isAgentAdmin: Boolean
        get() = userContainer.isUserAtLeast(UserRole.Admin())

    /**
     * Has no initial value. It is filled by initChatState and then updated by joinChat.
     */
    val chatViewState = MutableLiveData<ChatState>()
    val chatMessages: LiveData<List<DisplayMessage>> = chatDataContainer.liveData

    val unreadConversationCount: LiveData<Int> =
        LiveDataReactiveStreams.fromPublisher(openConversationsUseCase.unreadConversationCountFlowable)
    val visitorDetail = liveContact.combineLatestLiveData(chatViewState, userContainer.userLiveData)
    /**
     * The chatViewState source passes on a new state only when chatExpired or
     * moreAgentsAreConnected differ from the previous one, so other ChatState changes do not push
     * a new combined value.
     */
    val mergedChatData = liveContact.combineLatestLiveData(
        isAgentConnected.getDistinct(),
        chatDataContainer.availableChannelsLiveData,
        chatDataContainer.selectedChannelLiveData,
        chatViewState.getDistinctBy { old, new ->
            old?.chatExpired != new?.chatExpired ||
                    old?.moreAgentsAreConnected != new?.moreAgentsAreConnected
        },
        connectionObserver.liveData
    )
    val inAppOnboardingStep: LiveData<InAppOnboardingStep> =
        fastStorage.inAppOnboardingStepObservable

    init {
        // The trace starts at construction, before any conversation data has been requested.
        performanceTraceHandler.start(PerformanceTrace.CONVERSATION_DETAIL)

        // zipWith waits for both results. appConfigCache is set only on success, so canAddShortcut
        // returns false until this completes and stays false if it fails.
        shortcutsUseCase.getActiveShortcuts()
            .zipWith(appConfigUseCase.getAppConfig())
            .subscribeOn(Schedulers.io())
            .subscribe({ (shortcuts, appConfig) ->
                appConfigCache = appConfig
                allShortcuts = shortcuts
            },
                { Timber.e(it) }
            ).disposeWithViewModel()
    }

    /**
     * Stores the ids in the container before the request, so initChatState, the send methods and
     * reCreateConversation can read them from there. The event listener starts only after creation
     * succeeds, and on the same single thread, so queued events cannot overtake the initial state.
     */
    fun provideData(
        visitorId: String?,
        conversationId: String?,
        forceEmailChannel: String?,
        shouldCreateChat: Boolean,
    ) {
        chatDataContainer.initChatInfo(
            conversationId = conversationId,
            visitorId = visitorId
        )
        // Loading stays shown until the chain ends in Ready or ErrorFatal.
        setUiEffect(UiEffect.Loading)
        chatCrudUseCase.createConversation(
            visitorId = visitorId,
            conversationId = conversationId,
            forceEmailChannel = forceEmailChannel,
            forceCreate = shouldCreateChat,
            onChatCreation = { this.initChatState(it) }
        )
            .subscribeOn(singleThread)
            .subscribe(
                {
                    chatEventListener.startListening(singleThread)
                    setUiEffect(UiEffect.Ready)
                },
                {
                    Timber.e(it)
                    // Any failure, including a network error, ends in the fatal error state
                    // instead of a toast.
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )
            .disposeWithViewModel()
    }

    /**
     * Reuses the visitor and conversation ids that provideData stored in the container, so it
     * depends on provideData having run first.
     */
    fun reCreateConversation(forceEmailChannel: String?, shouldCreateChat: Boolean) {
        setUiEffect(UiEffect.Loading)
        chatCrudUseCase.createConversation(
            chatDataContainer.visitorId,
            chatDataContainer.conversationId,
            forceEmailChannel,
            shouldCreateChat,
            onChatCreation = { this.initChatState(it) }
        )
            .subscribeOn(singleThread)
            .subscribe(
                {
                    chatEventListener.startListening(singleThread)
                    setUiEffect(UiEffect.Ready)
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )
            .disposeWithViewModel()
    }

    /**
     * Maps the server response to the screen state. moreAgentsAreConnected is true for more than
     * one served id, so 2 ids give true and 1 gives false. postValue is used because it is safe to
     * call from the background thread the creation chain runs on.
     */
    private fun initChatState(conversationResponse: ConversationResponse) {
        with(conversationResponse) {
            ChatState(
                conversationId = id,
                chatExpired = isStatusClosed,
                isStatusOpened = isStatusOpened,
                visitorId = visitorId,
                moreAgentsAreConnected = currentlyServedIds.size > 1,
                currentlyServedIds = lazy { currentlyServedIds },
                visitorInfo = lazy { toDefaultInfo() },
                chatLive = channel.parseType() is Channel.Messenger,
                isZenlalinChannel = channel.parseType() is Channel.Zenlalin,
                pagesVisited = paths
            ).also {
                chatViewState.postValue(it)
            }
        }
    }

    /**
     * Returns without sending when the current state says the chat is not live. If chatViewState
     * has no value yet, the chat counts as not expired. A resend passes the failed message's id,
     * so the retry keeps that id instead of getting a new one.
     */
    fun sendCombinedMessage(text: String, resendLocaleMessageId: Long? = null) {
        val isChatExpired = chatViewState.value?.let {
            it.isChatLive().not()
        } ?: false
        if (isChatExpired) return
        val timeStamp = resendLocaleMessageId ?: nextLocalMessageId()
        // Takes a copy before clearing, so files attached while this call runs wait for the next
        // send.
        val localAttachments = attachments.value ?: emptyList()
        attachments.postValue(emptyList())

        when {
            // On the email channel, text and every attachment go out together as one compound
            // message under a single id.
            chatDataContainer.selectedChannel is Channel.Email -> {
                logEmailFeatureUsage()

                chatSendUseCase.run {
                    sendCompoundMessage(
                        chatDataContainer.conversationId,
                        timeStamp,
                        text,
                        localAttachments,
                        allAgents.value ?: emptyList()
                    )
                }.processChatMessageSending(timeStamp)
            }
            // Pure text goes out as one text message.
            text.isNotEmpty() && localAttachments.isEmpty() -> {
                chatSendUseCase.run {
                    sendTextOnlyMessage(
                        chatDataContainer.conversationId,
                        timeStamp,
                        text,
                        allAgents.value ?: emptyList()
                    )
                }.processChatMessageSending(timeStamp)
            }
            else -> {
                // Attachments are present here, or both text and attachments are empty, in which
                // case nothing is sent. For example, "hi" with 2 files sends the text under
                // timeStamp and then each file under its own fresh id, which makes 3 messages.
                if (text.isNotEmpty()) {
                    chatSendUseCase.sendTextOnlyMessage(
                        chatDataContainer.conversationId,
                        timeStamp,
                        text,
                        allAgents.value ?: emptyList()
                    ).processChatMessageSending(timeStamp)
                }
                localAttachments.forEach { file ->
                    val attachmentMessageTimeStamp = nextLocalMessageId()
                    chatSendUseCase.uploadFile(
                        chatDataContainer.conversationId,
                        attachmentMessageTimeStamp,
                        file,
                        allAgents.value ?: emptyList()
                    ).processChatMessageSending(attachmentMessageTimeStamp)
                }
            }
        }
    }

    /**
     * Uses the current time unless that does not exceed the last id. For example, two calls in the
     * same millisecond 1000, with a last id of 999, return 1000 and then 1001. Ids keep rising
     * even if the clock moves back.
     */
    private fun nextLocalMessageId(): Long {
        val id = maxOf(Calendar.getInstance().timeInMillis, lastLocalMessageId + 1)
        lastLocalMessageId = id
        return id
    }

    private fun logEmailFeatureUsage() {
        analyticsSendUseCase.sendFeatureUsage("sendEmailMessage")
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
            .disposeWithViewModel()
    }

    /**
     * Success needs no handling here. On error, the local id is reported to the container as a
     * failed message, and that id is the one a later resend can pass back.
     */
    private fun Single<ChatMessageResponse>.processChatMessageSending(messageId: Long) {
        this.subscribeOn(singleThread)
            .subscribe({
                /*no-op*/
            }, {
                chatDataContainer.notifyFailedMessage(messageId)
                Timber.e(it)
            }
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * On success, only the expired flag is cleared on a copy of the current state. If no state has
     * been posted yet, nothing changes.
     */
    fun joinChat(enforce: Boolean = false) {
        eventOccurred("chat-detail.join.clicked")
        setUiEffect(JoinChatLoadingUiEffect)
        chatCrudUseCase.joinChat(chatDataContainer.conversationId, enforce)
            .subscribeOn(singleThread)
            .subscribe(
                {
                    chatViewState.value?.let {
                        chatViewState.postValue(
                            it.copy(
                                chatExpired = false
                            )
                        )
                    }
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            )
            .disposeWithViewModel()
    }

    fun leaveChat() {
        eventOccurred("chat-detail.options.leave.clicked")
        chatCrudUseCase.leaveChat(chatDataContainer.conversationId)
            .subscribeOn(singleThread)
            .subscribe(
                {
                    // no-op
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            )
            .disposeWithViewModel()
    }

    /**
     * The onboarding event fires only when the use case emits true and this conversation is the
     * one stored for onboarding. FinishUiEffect follows on every success, whatever the Boolean.
     */
    fun resolveChat(isFromOverflowMenu: Boolean) {
        eventOccurred(
            eventMessage = "conversation.resolve",
            "from" to if (isFromOverflowMenu) "chat-detail-options" else "chat-detail"
        )
        openConversationsUseCase
            .closeConversationLocallyFirst(chatDataContainer.conversationId)
            .subscribeOn(singleThread)
            .subscribe(
                {
                    if (it && fastStorage.inAppOnboardingConversationId == chatDataContainer.conversationId) {
                        eventOccurred("in-app-onboarding.conversation-resolved")
                    }
                    setUiEffect(FinishUiEffect)
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            )
            .disposeWithViewModel()
    }

    fun blockUser(isFromUnBlockButton: Boolean) {
        // isBan is the visitor's current banned flag. It is logged as "blocked" and passed to
        // setContactBlocked, and the loading effect is shown only when it is true.
        val isBan = chatDataContainer.liveContact?.visitorReference?.banned == true
        val from = if (isFromUnBlockButton) "chat-detail" else "chat-detail-options"
        if (isBan) {
            setUiEffect(UnblockLoadingUiEffect)
        }
        eventOccurred("visitor.blocked", "from" to from, "blocked" to isBan)
        val contactId = chatDataContainer.contactId
        val visitorId = chatDataContainer.visitorId
        // A known contact id is used directly. Otherwise the contact is fetched by visitor id and
        // its id is used. With neither id, the chain fails at once and ends in the general error
        // toast.
        val blockSingle = when {
            contactId != null -> visitorEditUseCase.setContactBlocked(contactId, isBan)
            visitorId != null -> visitorProfileUseCase.fetchContact(visitorId, null).flatMapCompletable {
                visitorEditUseCase.setContactBlocked(it.id, isBan)
            }
            else -> Completable.error(IllegalStateException(""))
        }
        blockSingle
            .subscribeOn(singleThread)
            .subscribe(
                {
                    /*no-op*/
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * Analytics maps every channel type other than Messenger and Email to "zenlalin".
     */
    fun changeChannel(channel: Channel) {
        eventOccurred(
            "chat-detail.channels.selected",
            "channel" to when (channel) {
                is Channel.Messenger -> "messenger"
                is Channel.Email -> "email"
                else -> "zenlalin"
            }
        )
        chatDataContainer.selectedChannel = channel
    }

    /**
     * Every event from this ViewModel also carries the container's visitorId and conversationId,
     * appended after the caller's own parameters.
     */
    override fun eventOccurred(eventMessage: String, vararg params: Pair<String, Any?>) {
        super.eventOccurred(
            eventMessage,
            *params.toMutableList().also {
                it.add("visitorId" to chatDataContainer.visitorId)
                it.add("conversationId" to chatDataContainer.conversationId)
            }.toTypedArray()
        )
    }

    fun resolveConversationTooltipShown() {
        inAppOnboardingModerator.moderate(
            chatDataContainer.conversationId,
            InAppOnboardingStep.RESOLVE_CONVERSATION_TOOLTIP_SHOWN
        )
    }

    /**
     * Each text from the input goes to the whisperer. Draft saving subscribes to the same view
     * separately.
     */
    fun observeMessageInput(messageInput: EditText) {
        messageInput.observeEditText {
            observeForShortcutWhisperer(it)
        }
        observeForConversationDraft(messageInput)
    }

    /**
     * A null result from the use case leaves the whisperer state as it is. Only a new DTO is
     * logged and posted.
     */
    private fun observeForShortcutWhisperer(textCommand: String) {
        shortcutWhispererDtoLiveData.value?.let {
            val shortcutWhispererType = shortcutWhispererUseCase.getShortcutDto(
                textCommand,
                it,
                allShortcuts
            )
            if (shortcutWhispererType != null) {
                logShortcutTypeEvent(shortcutWhispererType)
                shortcutWhispererDtoLiveData.postValue(shortcutWhispererType)
            }
        }
    }

    /**
     * Only PARTIAL and FULL produce an analytics event. Any other type is not logged.
     */
    private fun logShortcutTypeEvent(shortcutWhispererDto: ShortcutsWhispererDto) {
        when (shortcutWhispererDto.type) {
            ShortcutsWhispererType.PARTIAL -> "whisperer"
            ShortcutsWhispererType.FULL -> "full"
            else -> null
        }?.let { type ->
            eventOccurred(
                "chat-detail.shortcuts.clicked",
                "type" to type
            )
        }
    }

    /**
     * RxTextView emits the current text on subscribe, and skip(1) drops that emission so opening
     * the screen does not save a draft. Together with distinctUntilChanged and a 2 second
     * debounce, typing "h", "he" and "hel" within 2 seconds saves only "hel", once.
     */
    private fun observeForConversationDraft(messageInput: EditText) {
        RxTextView.textChanges(messageInput)
            .skip(1)
            .map { it.toString() }
            .distinctUntilChanged()
            .debounce(2, TimeUnit.SECONDS)
            .flatMapCompletable { draft ->
                conversationDraftUseCase.saveDraft(conversationId, draft)
            }
            .subscribe(
                { /*no-op*/ },
                { Timber.e(it) }
            ).disposeWithViewModel()
    }

    /**
     * Opens the full list directly, without asking the whisperer use case.
     */
    fun openShortcutsFromButton() {
        eventOccurred(
            "chat-detail.shortcuts.clicked",
            "type" to "full"
        )
        shortcutWhispererDtoLiveData.postValue(
            ShortcutsWhispererDto(
                type = ShortcutsWhispererType.FULL,
                shortcuts = allShortcuts
            )
        )
    }

    /**
     * Posting NONE with no shortcuts is how the whisperer is closed.
     */
    fun shortcutWhispererDismissed() {
        shortcutWhispererDtoLiveData.postValue(
            ShortcutsWhispererDto(
                type = ShortcutsWhispererType.NONE,
                shortcuts = emptyList()
            )
        )
    }

    /**
     * Uses the server id of the first CommunicationMessage in the container's data. If there is no
     * such message, or its server id is null, nothing is sent and no UI effect is shown.
     */
    fun markAsUnread() {
        chatDataContainer.data
            .filterIsInstance<CommunicationMessage>()
            .firstOrNull()
            ?.serverMessageId
            ?.let {
                markAsUnread(it)
            }
    }

    private fun markAsUnread(lastChatMessageId: String) {
        setUiEffect(UiEffect.Loading)
        chatCrudUseCase.markAsUnread(
            chatDataContainer.conversationId,
            lastChatMessageId
        )
            .subscribeOn(singleThread)
            .subscribe(
                {
                    setUiEffect(FinishUiEffect)
                },
                {
                    // An HTTP 400 gets its own mark-as-unread message. Every other error is shown
                    // as a connection problem.
                    val errorStringRes = if (it is HttpException && it.code() == 400) {
                        R.string.conversations_item_more_mark_as_unread_error
                    } else {
                        R.string.error_please_check_internet
                    }
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast(errorStringRes))
                }
            )
            .disposeWithViewModel()
    }

    /**
     * After success, EMAIL shows a confirmation, RESOLVE closes the screen, and other help-bot
     * types show nothing.
     */
    fun processHelpBot(helpBotMessage: HelpBotMessage) {
        helpBotUseCase.processHelpBotAction(
            helpBotMessage = helpBotMessage,
            visitorId = chatDataContainer.visitorId,
            contactId = chatDataContainer.contactId
        )
            .subscribeOn(singleThread)
            .subscribe(
                {
                    when (helpBotMessage.type) {
                        HelpBotType.EMAIL -> setUiEffect(EmailSavedForVisitorUiEffect)
                        HelpBotType.RESOLVE -> setUiEffect(FinishUiEffect)
                        else -> { /*no-op*/ }
                    }
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            )
            .disposeWithViewModel()
    }

    fun fetchMoreChats() {
        chatFetchUseCase.fetchMoreMessages(
            chatDataContainer.conversationId
        )
            .subscribeOn(singleThread)
            .subscribe(
                { /*no-op*/ },
                { Timber.e(it) }
            ).disposeWith(compositeDisposable)
    }

    /**
     * Builds a new list from a copy, so observers get a new instance instead of a mutated one.
     */
    fun addAttachment(file: FileDefinition) {
        attachments.value?.toMutableList()?.apply {
            add(file)
        }?.let { attachments.postValue(it) }
            ?: attachments.postValue(emptyList())
    }

    /**
     * The callback runs on the thread that delivers the result, with no switch to the main thread,
     * and it is not called at all before the conversation id exists.
     */
    fun getSavedDraft(callback: (String) -> Unit) {
        if (chatDataContainer.isConversationIdInitialized()) {
            conversationDraftUseCase.getDraft(conversationId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { callback(it) },
                    { Timber.e(it) }
                ).disposeWithViewModel()
        }
    }

    /**
     * Removes every entry equal to the file, not only the first one.
     */
    fun removeAttachment(file: FileDefinition) {
        val remainingAttachments = attachments.value?.filter {
            it != file
        }
        remainingAttachments?.let { attachments.postValue(it) }
            ?: attachments.postValue(emptyList())
    }

    /**
     * False before the app config has loaded. After that, the decision depends on the current
     * shortcuts and the configured maximum count.
     */
    fun canAddShortcut(): Boolean =
        ::appConfigCache.isInitialized &&
            shortcutsUseCase.canAddEditShortcut(allShortcuts, appConfigCache.maxUserShortcutCount)

    /**
     * Clears the opened-chat marker, closes the onboarding socket, stops the listener and empties
     * the shared container, so a later screen starts from fresh state.
     */
    fun chatFinished() {
        fastStorage.currentlyOpenedChat = null
        inAppOnboardingMessageRelay.closeSocket()
        chatEventListener.finalize()
        chatDataContainer.dump()
    }

    /**
     * The listener is finalized here as well, so teardown also happens when chatFinished was never
     * called. shutdown lets tasks already queued on the single thread finish but accepts no new
     * ones.
     */
    override fun onCleared() {
        super.onCleared()
        chatEventListener.finalize()
        singleThreadExecutor.shutdown()
    }
}
