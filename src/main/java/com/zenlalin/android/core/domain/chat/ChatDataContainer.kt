/*
 * Keeps the message list and the state around one open chat, and turns websocket events and send
 * results into edits of the list inherited from DataListContainer. Each handler does its edit
 * inside modify: its lambda gets the current messages and returns the list to use. New entries go
 * to the front, a visitor header entry sits at the end, and several edits end by passing the list
 * through the bubble decorator. Beside the list it keeps the live contact, agent group, connected
 * agent ids, tags, message input and the available and selected channels. Each of these is stored
 * in a field and posted to a LiveData. init must run before any handler that reads user, because
 * that property is lateinit.
 */
package com.zenlalin.android.core.domain.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.chat.LiveContact
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.channel.emailintegration.EmailIntegrationData
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentMessage
import com.zenlalin.android.core.data.chat.message.header.VisitorHeaderInfoMessage
import com.zenlalin.android.core.data.chat.message.helpbot.HelpBotMessage
import com.zenlalin.android.core.data.chat.message.page.VisitorPageChangedMessage
import com.zenlalin.android.core.data.chat.message.rating.RatingChatMessage
import com.zenlalin.android.core.data.chat.message.system.SystemMessageType
import com.zenlalin.android.core.data.chat.message.text.TextMessage
import com.zenlalin.android.core.data.chat.message.typing.TypingIndicatorMessage
import com.zenlalin.android.core.data.contact.info.VisitorAdditionalInfo
import com.zenlalin.android.core.data.conversation.Conversation
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.data.visitor.VisitedPage
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.core.domain.agent.AgentsUseCase
import com.zenlalin.android.core.domain.chat.factory.ChatMessageFacade
import com.zenlalin.android.core.domain.chat.factory.DeletedMessageFactory
import com.zenlalin.android.core.domain.chat.factory.SystemMessageFactory
import com.zenlalin.android.core.domain.chat.usecase.GetChatAvailableChannelsUseCase
import com.zenlalin.android.core.domain.chat.usecase.ShouldDisableChannelOlderThen24ChannelUseCase
import com.zenlalin.android.core.domain.common.DataListContainer
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper
import com.zenlalin.android.core.util.extensions.toApiTimeFormat
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ChatContactReadEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ChatVisitorTypingEvent
import com.zenlalin.android.core.webservice.websocket.event.common.MessageAttachedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorUpdateEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * The constructor subscribes to the agent stream at once, so agents may still be empty when the
 * first messages are mapped.
 */
class ChatDataContainer(
    agentsUseCase: AgentsUseCase,
    private val chatMessageFacade: ChatMessageFacade,
    private val systemMessageFactory: SystemMessageFactory,
    private val deletedMessageFactory: DeletedMessageFactory,
    private val decorator: ChatBubbleDecorator,
    private val channelMapper: ChannelResponseToChannelMapper,
    private val shouldDisableChannelOlderThen24ChannelUseCase: ShouldDisableChannelOlderThen24ChannelUseCase,
    private val getChatAvailableChannelsUseCase: GetChatAvailableChannelsUseCase,
) : DataListContainer<DisplayMessage>() {

    var contactId: String? = null
    lateinit var conversationId: String
    /**
     * Reading conversationId before init throws UninitializedPropertyAccessException, so callers
     * can check this first.
     */
    val isConversationIdInitialized get() = ::conversationId.isInitialized
    var visitorId: String? = null
    var lastMessageReadAt: String? = null
    var lazyLoadingMark: Long? = null
    lateinit var user: User
    /**
     * This is the synchronous copy of the contact. Message mapping reads its avatar and email, and
     * the header and system-message factories read it too.
     */
    private var _liveContact: LiveContact? = null
    private var conversationSubject: String? = null

    var group: AgentGroup? = null
    /**
     * This is recomputed only by setData and read only in init. So it affects the channel list
     * only when init runs after data has been set. Until then it stays false.
     */
    private var shouldDisableWhatsAppChannel = false
    private val compositeDisposable = CompositeDisposable()

    /**
     * visitorUpdated puts each new page at index 0, so the latest page is first.
     */
    var visitedPages = listOf<VisitedPage>()
    var visitorAdditionalInfo = listOf<VisitorAdditionalInfo>()
    private val _liveContactLiveData = MutableLiveData<LiveContact>()
    val liveContactLiveData: LiveData<LiveContact> get() = _liveContactLiveData

    var agents = listOf<Agent>()
    private val _agentConnectedIds: MutableLiveData<List<String>> =
        MutableLiveData(emptyList<String>())
    public val agentConnectedIds: LiveData<List<String>> get() = _agentConnectedIds
    /**
     * This is a plain mirror of the ids last posted. postValue delivers later, so reading
     * _agentConnectedIds.value right after a post could still return the older list. The
     * synchronized join and leave methods read this field instead.
     */
    private var connectedAgentIds: List<String> = emptyList()

    private var _selectedChannel: Channel = Channel.Undefined
    val selectedChannel: Channel get() = _selectedChannel
    private val _selectedChannelLiveData = MutableLiveData<Channel>(Channel.Undefined)
    val selectedChannelLiveData: LiveData<Channel> get() = _selectedChannelLiveData

    var availableChannels = listOf<Channel>()
    private val _availableChannelsLiveData = MutableLiveData<List<Channel>>(emptyList())
    val availableChannelsLiveData: LiveData<List<Channel>> get() = _availableChannelsLiveData

    private val _tags = MutableLiveData<List<Tag>>()
    val tags: LiveData<List<Tag>> get() = _tags

    private val _groupLiveData = MutableLiveData<AgentGroup>()
    /**
     * Each read of this property builds a new mapped LiveData, so an observer must keep the
     * instance it subscribed to. A null group shows as an empty name.
     */
    val groupNameLiveData: LiveData<String> get() = _groupLiveData.map { it?.name ?: "" }

    private val _messageInputStateLiveData = MutableLiveData<MessageInputState>(
        MessageInputState(text = "", cursorPosition = 0)
    )
    val messageInputStateLiveData: LiveData<MessageInputState> get() = _messageInputStateLiveData

    val liveContact: LiveContact? get() = _liveContact

    init {
        // Each emission replaces the whole agents list on the io scheduler. The subscription is
        // tied to compositeDisposable.
        agentsUseCase.getAllAgentsFlowable()
            .subscribeOn(Schedulers.io())
            .subscribe({ agents ->
                this.agents = agents
            }, {
                // On error the failure is only logged, and agents keeps its last list.
                Timber.e(it)
            })
            .disposeWith(compositeDisposable)
    }

    fun init(
        user: User,
        conversation: Conversation,
        conversationType: ConversationType,
        liveContact: LiveContact,
        groups: List<AgentGroup>,
        emailIntegrationData: EmailIntegrationData,
        forceEmailChannel: String?
    ) {
        // The fields are assigned first because the later steps read them. addVisitorHeaderInfo
        // uses conversationSubject, and visitor-left messages use the contact set next.
        this.user = user
        this.conversationId = conversation.id
        this.visitorId = conversation.visitorId
        this.contactId = conversation.contactId
        this.lastMessageReadAt = conversation.lastReadInfo
        this.visitedPages = conversation.paths
        this.visitorAdditionalInfo = conversation.visitorAdditionalInfo
        this.conversationSubject = conversation.subject

        // Order matters here. The header built below reads _liveContact, group and
        // selectedChannel, so the contact, group and channels must be set before
        // addVisitorHeaderInfo.
        setLiveContactData(liveContact)
        setGroupName(groups, conversation.groupId)
        // currentlyServedIds are turned into strings, so later agentJoined and agentDisconnected
        // calls compare them as strings.
        postAgentConnectedIds(conversation.currentlyServedIds.map { it.toString() })

        val availableChannels = getChatAvailableChannelsUseCase(
            liveContact = liveContact,
            conversation = conversation,
            conversationType = conversationType,
            emailIntegrationData = emailIntegrationData,
            shouldDisableWhatsAppChannel = shouldDisableWhatsAppChannel,
            forceEmailChannel = forceEmailChannel
        )
        // The first available channel becomes selected. With an empty list, the selection stays as
        // it was before.
        setSelectedAndAvailableChannels(availableChannels)

        addVisitorHeaderInfo(conversation.paths)

        // The visitor-left notice is added only for an offline contact on a Standard channel.
        // Other channels get no such entry at init.
        if (!liveContact.isOnline() && conversation.channel is Channel.Standard) {
            modify { messages ->
                addVisitorLeftMessage(liveContact, messages)
            }
        }
    }

    fun messageReceived(event: MessageAttachedEvent) {
        // One attached message can map to several display messages, so the facade returns a list.
        // It is mapped with the current read mark and agent list.
        modify { messages ->
            val receivedMessages = chatMessageFacade.mapMessage(
                userId = user.id,
                displayMessage = event.message,
                visitorAvatar = _liveContact.avatar(),
                visitorEmail = _liveContact?.email,
                lastReadAt = lastMessageReadAt,
                agents = agents
            )

            // If the server id is already in the list, this is an update, and each mapped message
            // replaces its match in place. Otherwise the message is new. Note that && binds
            // tighter than ||, so the rating test stands alone.
            val updated =
                if (messages.any { message -> message is CommunicationMessage && (message.serverMessageId == event.message.id) || (message is RatingChatMessage && message.id == event.message.id) }) {
                    for (message in receivedMessages) {
                        val existingMessageIndex = messages.indexOfFirst {
                            // A match is found by attachment url, text server id, or rating id.
                            // Each mapped message replaces only the first entry that matches, and
                            // a mapped message with no match is dropped.
                            it is AttachmentMessage && it.url == (message as? AttachmentMessage)?.url ||
                                    it is TextMessage && it.serverMessageId == (message as? TextMessage)?.serverMessageId ||
                                    it is RatingChatMessage && it.id == event.message.id
                        }.takeIf { it != -1 }

                        if (existingMessageIndex != null) {
                            messages[existingMessageIndex] = message
                        }
                    }
                    messages
                } else {
                    // first() needs the facade to return at least one message here, since it
                    // throws on an empty list.
                    if (receivedMessages.first() !is TypingIndicatorMessage) {
                        combineMessages(messages, receivedMessages)
                    } else {
                        // A mapped typing indicator does not add a bubble; it removes any
                        // indicator already shown. visitorTyping is the method that adds one.
                        messages.filterNot { it is TypingIndicatorMessage }.toMutableList()
                    }
                }

            // Decoration runs on both branches, so bubble grouping is recomputed after any insert
            // or replacement.
            decorator.decorate(updated)
        }
    }

    fun chatMessageDeleted(messageId: String, deletedAt: String?) {
        modify { messages ->
            messages.mapNotNull { message ->
                when {
                    // The when takes the first matching case. Communication messages become
                    // placeholders built by the factory, and a matching help-bot entry is removed
                    // outright.
                    message is CommunicationMessage && message.serverMessageId == messageId -> {
                        deletedMessageFactory.create(message, deletedAt)
                    }
                    message is HelpBotMessage && message.id == messageId -> null
                    else -> message
                }
            }.toMutableList()
        }
    }

    /**
     * Removes every HelpBotMessage.Resolve entry and leaves all other entries in their order.
     */
    fun filterHelpBotResolveMessage() = modify { messages ->
        messages.filterNot { it is HelpBotMessage.Resolve }.toMutableList()
    }

    /**
     * Arguments are applied in order on the same list, and one decorate pass runs after all of
     * them.
     */
    fun notifySuccessMessage(vararg receivedMessages: CommunicationMessage) {
        modify { messages ->
            receivedMessages.forEach { receivedMessage ->
                notifySuccessMessage(messages, receivedMessage)
            }
            decorator.decorate(messages)
        }
    }

    /**
     * A message whose localMessageId is not in the list is ignored here, while
     * notifyPendingMessage inserts such a message.
     */
    private fun notifySuccessMessage(
        messages: MutableList<DisplayMessage>,
        receivedMessage: CommunicationMessage
    ) {
        val messageIndex = messages
            .indexOfFirst { it is CommunicationMessage && it.localMessageId == receivedMessage.localMessageId }
            .takeIf { it != -1 }

        if (messageIndex != null) {
            // The avatar of the pending entry is carried over to Text and Attachment results, so
            // the bubble keeps its picture after the send is confirmed. Other types are stored as
            // received.
            val avatarSource = messages[messageIndex].let { it as CommunicationMessage }.avatarSource
            when (receivedMessage) {
                is AttachmentMessage -> {
                    messages[messageIndex] = receivedMessage.copy(avatarSource = avatarSource)
                }
                is TextMessage -> {
                    messages[messageIndex] = receivedMessage.copy(avatarSource = avatarSource)
                }
                else -> {
                    messages[messageIndex] = receivedMessage
                }
            }
        }
    }

    /**
     * Only the first Text or Attachment entry with that local id is marked FAILED. If nothing
     * matches, the list is returned unchanged.
     */
    fun notifyFailedMessage(failedLocalMessageId: Long) {
        modify { messages ->
            messages
                .indexOfFirst { message ->
                    when (message) {
                        is TextMessage -> message.localMessageId == failedLocalMessageId
                        is AttachmentMessage -> message.localMessageId == failedLocalMessageId
                        else -> false
                    }
                }
                .takeIf { it != -1 }
                ?.let {
                    messages[it] = when (val messageToUpdate = messages[it]) {
                        is TextMessage -> messageToUpdate.copy(deliveryState = ChatMessageDeliveryState.FAILED)
                        is AttachmentMessage -> messageToUpdate.copy(deliveryState = ChatMessageDeliveryState.FAILED)
                        else -> messageToUpdate
                    }
                }

            messages
        }
    }

    /**
     * The entry is found by server id, and its state is derived from the payload's channel, times,
     * status and failure reason, together with the stored read mark.
     */
    fun messageDeliveryStatusChanged(chatMessagePayload: ChatMessagePayload) {
        modify { messages ->
            messages
                .indexOfFirst { message -> message is CommunicationMessage && message.serverMessageId == chatMessagePayload.id }
                .takeIf { it != -1 }
                ?.let { messageToUpdateIndex ->
                    val deliveryState = ChatMessageDeliveryState.fromChatMessage(
                        channel = channelMapper.map(chatMessagePayload.channel),
                        readAt = lastMessageReadAt,
                        createdAt = chatMessagePayload.createdAt,
                        status = chatMessagePayload.deliveryStatus,
                        reason = chatMessagePayload.deliveryFailReason
                    )
                    // Only Text and Attachment entries take the new state. Other communication
                    // messages keep theirs, even though the state was computed.
                    when (val messageToUpdate = messages[messageToUpdateIndex]) {
                        is TextMessage -> messages[messageToUpdateIndex] =
                            messageToUpdate.copy(deliveryState = deliveryState)
                        is AttachmentMessage -> messages[messageToUpdateIndex] =
                            messageToUpdate.copy(deliveryState = deliveryState)
                    }
                }
            messages
        }
    }

    /**
     * Old indicators are removed first, so at most one remains. When typing is false, takeIf gives
     * null, the one-item combineMessages only copies the list, and the result has no indicator.
     */
    fun visitorTyping(event: ChatVisitorTypingEvent) {
        modify { messages ->
            val indicatorMessage: TypingIndicatorMessage? = TypingIndicatorMessage().takeIf { event.typing.typing }

            combineMessages(messages.filterNot { it is TypingIndicatorMessage }, indicatorMessage)
        }
    }

    /**
     * A status change rebuilds the live contact with the new visitor status. A page change adds a
     * visited page and a page-changed message; with neither change, the list is only copied.
     */
    fun visitorUpdated(event: VisitorUpdateEvent) = modify { messages ->
        if (event.changes.statusChanged) {
            // If there is no live contact, visitor is null and the rebuilt contact has no
            // references at all.
            val visitor = _liveContact?.visitorReference?.copy(status = if (event.changes.statusChanged) event.changes.status else _liveContact?.visitorReference?.status)
            val liveContact = LiveContact(visitorReference = visitor, contactReference = _liveContact?.contactReference)

            setLiveContactData(liveContact)
        }
        val updatedPage = if (event.changes.pageUrl != null) {
            visitedPages = listOf(
                VisitedPage(
                    url = event.changes.pageUrl.orEmpty(),
                    title = event.changes.pageTitle,
                    createdAt = System.currentTimeMillis().toApiTimeFormat()
                )
            ) + visitedPages

            // The page-changed entry goes to the front of the messages, just as the visited page
            // goes to the front of visitedPages.
            listOf(VisitorPageChangedMessage(System.currentTimeMillis(), event.changes.pageUrl, event.changes.pageTitle))
        } else {
            listOf()
        }
        combineMessages(
            messages,
            updatedPage
        )
    }

    /**
     * The field is written before mapping because mapMessages reads lastMessageReadAt. Every
     * message is remapped, so read-dependent state follows the new mark.
     */
    fun lastReadAtChanged(event: ChatContactReadEvent) {
        modify { messages ->
            lastMessageReadAt = event.lastReadAt
            chatMessageFacade.mapMessages(
                userId = user.id,
                messages = messages,
                visitorAvatar = _liveContact.avatar(),
                visitorEmail = _liveContact?.email,
                lastReadAt = lastMessageReadAt,
                agents = agents
            ).toMutableList()
        }
    }

    /**
     * The field changes at once, while observers get the value later through postValue. If several
     * posts happen before delivery, observers may see only the last one.
     */
    fun setLiveContactData(liveContact: LiveContact) {
        _liveContact = liveContact
        _liveContactLiveData.postValue(liveContact)
    }

    /**
     * The header is built only when a live contact exists, because createVisitorHeaderInfo is
     * called through ?.
     */
    private fun addVisitorHeaderInfo(paths: List<VisitedPage>) {
        modify { messages ->
            val headerInfoMessage = _liveContact?.createVisitorHeaderInfo(
                paths = paths,
                channel = selectedChannel,
                groupName = group?.name,
                subject = conversationSubject
            )

            // The header goes at the end of the list, while combineMessages adds new messages at
            // the front, so the header stays after every message added later. It is never added on
            // the Zenlalin channel.
            if (headerInfoMessage != null && selectedChannel !is Channel.Zenlalin) {
                messages.add(messages.size, headerInfoMessage)
            }

            messages
        }
    }

    /**
     * This shares the object's monitor with the agent-id methods, so those calls do not interleave
     * with a contact update.
     */
    @Synchronized
    fun visitorContactUpdated(event: VisitorContactUpdatedEvent) {
        modify { messages ->
            var updatedMessages = messages
            val visitor = _liveContact?.visitorReference
            val contact = _liveContact?.contactReference
            val changes = event.changes

            // Each field takes the new value only when its changed flag is set. An unchanged null
            // name becomes an empty string. If the visitor or contact reference was null, it stays
            // null.
            val updatedVisitor = visitor?.copy(
                email = if (changes.emailChanged) changes.email else visitor.email,
                note = if (changes.noteChanged) changes.note else visitor.note,
                bannedAt = if (changes.bannedAtChanged) changes.bannedAt else visitor.bannedAt,
                name = if (changes.nameChanged) changes.name else visitor.name.orEmpty(),
                phone = if (changes.phoneChanged) changes.phone else visitor.phone,
                status = if (changes.statusChanged) changes.status else visitor.status,
            )

            val updatedContact = contact?.copy(
                name = if (changes.nameChanged) changes.name else contact.name.orEmpty(),
                phone = if (changes.phoneChanged) changes.phone else contact.phone,
                email = if (changes.emailChanged) changes.email else contact.email,
                note = if (changes.noteChanged) changes.note else contact.note,
                bannedAt = if (changes.bannedAtChanged) changes.bannedAt else contact.bannedAt,
            )

            val updatedLiveContact = LiveContact(visitorReference = updatedVisitor, contactReference = updatedContact)

            setLiveContactData(updatedLiveContact)

            // The help-bot filter runs only when an email appears where there was none. That means
            // a null or empty old email and a non-null new one.
            if (updatedContact?.email != null && contact?.email.isNullOrEmpty()) {
                updatedMessages = updatedMessages.filterHelpBotMessages(updatedContact.email).toMutableList()
            }

            // Channels are updated before the header is rebuilt. setSelectedChannel writes
            // _selectedChannel at once, so the header shows the channel chosen here.
            updateChannelsIfNeeded(changes)

            updateVisitorHeaderInfo(updatedMessages, updatedLiveContact).toMutableList()
        }
    }

    /**
     * Every path ends in setSelectedAndAvailableChannels, which selects the first channel in the
     * list if there is one. For example, with [Standard, WhatsApp] and WhatsApp selected, a
     * name-only change reselects Standard.
     */
    private fun updateChannelsIfNeeded(changes: VisitorContactUpdatedEvent.Changes) {
        val updatedAvailableChannels = if (changes.emailChanged) {
            // When the email is removed, Email channels are dropped. If the selected channel was
            // Email and nothing is left, the selection becomes Undefined. Any other empty list
            // leaves the selection as it is.
            if (changes.email == null) {
                availableChannels.filterNot { it is Channel.Email }
                    .also {
                        if (selectedChannel is Channel.Email && it.isEmpty()) {
                            setSelectedChannel(Channel.Undefined)
                        } else if (it.isNotEmpty()) {
                            setSelectedChannel(it.first())
                        }
                    }
            } else if (availableChannels.any { it is Channel.Email }) {
                // An Email channel already in the list is kept as it is. No new
                // Email(changes.email) is built, and the same list is posted again.
                setSelectedAndAvailableChannels(availableChannels)
                return
            } else {
                availableChannels.toMutableList().apply {
                    // The new Email channel goes to the end, so it becomes selected only if the
                    // list was empty before.
                    add(Channel.Email(changes.email))
                }
            }
        } else {
            availableChannels
        }

        setSelectedAndAvailableChannels(updatedAvailableChannels)
    }

    /**
     * setLiveContactData writes the field at once, so this.liveContact passed to the join factory
     * already has the new status.
     */
    fun visitorConnectEvent(visitor: Visitor) {
        modify { messages ->
            val updatedVisitor =
                this._liveContact?.visitorReference?.copy(status = visitor.status)
            val updatedContact =
                LiveContact(visitorReference = updatedVisitor, contactReference = this._liveContact?.contactReference)

            setLiveContactData(updatedContact)

            // Set default channel
            availableChannels.firstOrNull { it is Channel.Standard }?.let {
                // Only when a Standard channel exists does the selection move to the first one.
                // Otherwise it is left alone.
                setSelectedChannel(it)
            }

            combineMessages(
                messages,
                systemMessageFactory.create(SystemMessageType.VISITOR_JOIN, this.liveContact)
            )
        }
    }

    fun visitorDisconnectEvent() {
        modify { messages ->
            val updatedVisitor =
                this._liveContact?.visitorReference?.copy(status = "offline")
            val updatedContact =
                LiveContact(visitorReference = updatedVisitor, contactReference = this._liveContact?.contactReference)

            setLiveContactData(updatedContact)

            // Set default channel
            availableChannels.firstOrNull { it is Channel.Email }?.let {
                setSelectedChannel(it)
            }

            addVisitorLeftMessage(updatedContact, messages)
        }
    }

    /**
     * Only the first header entry is rebuilt. When there is none, indexOfFirst gives -1,
     * getOrNull(-1) gives null, and the list is returned unchanged.
     */
    private fun updateVisitorHeaderInfo(
        messages: List<DisplayMessage>,
        updatedLiveContact: LiveContact
    ): List<DisplayMessage> {
        val index = messages.indexOfFirst { it is VisitorHeaderInfoMessage }
        val headerInfoMessage = messages.getOrNull(index) as? VisitorHeaderInfoMessage
        return if (headerInfoMessage != null) {
            // paths is null here, and the page shown before is passed back through visitedPage, so
            // the rebuilt header keeps that page.
            val updatedHeaderInfoMessage = updatedLiveContact.createVisitorHeaderInfo(
                paths = null,
                channel = selectedChannel,
                groupName = group?.name,
                subject = conversationSubject,
                visitedPage = headerInfoMessage.visitedPage
            )

            messages.toMutableList().apply {
                set(index, updatedHeaderInfoMessage)
            }
        } else {
            messages
        }
    }

    /**
     * Returns a new list with the leave notice at the front, built from the given contact.
     */
    private fun addVisitorLeftMessage(
        liveContact: LiveContact,
        messages: List<DisplayMessage>
    ): List<DisplayMessage> {
        return combineMessages(
            messages,
            systemMessageFactory.create(SystemMessageType.VISITOR_LEAVE, liveContact)
        )
    }

    @Synchronized
    fun agentJoined(agentId: String) {
        // An id already in the list is added again, and agentDisconnected removes only one copy of
        // it.
        val agentIds = connectedAgentIds.toMutableList().apply {
            add(agentId)
        }
        postAgentConnectedIds(agentIds)
    }

    @Synchronized
    fun agentDisconnected(agentId: String) {
        // remove drops only the first copy, and an id that is not present leaves the list as it
        // is. The list is still posted either way.
        val agentIds = connectedAgentIds.toMutableList().apply {
            remove(agentId)
        }
        postAgentConnectedIds(agentIds)
    }

    @Synchronized
    private fun postAgentConnectedIds(ids: List<String>) {
        connectedAgentIds = ids
        _agentConnectedIds.postValue(ids)
    }

    /**
     * Each pending message replaces the entry with the same localMessageId, or else goes to the
     * front.
     */
    fun notifyPendingMessage(vararg pendingMessages: DisplayMessage) {
        // Each argument is looked up in the list as updated by the earlier arguments. A message
        // that is not a CommunicationMessage never matches, so it is always put at the front.
        modify { messages ->
            var updatedMessage = messages
            pendingMessages.forEach { message ->
                updatedMessage
                    .indexOfFirst {
                        it is CommunicationMessage
                                && message is CommunicationMessage && it.localMessageId == message.localMessageId
                    }
                    .takeIf { it != -1 }
                    ?.let { index ->
                        updatedMessage[index] = message
                    } ?: run {
                    // Arguments that are not found are put at the front one after another, so the
                    // last one ends up first. For example, pending A then B on [X] gives [B, A,
                    // X].
                    updatedMessage = combineMessages(updatedMessage, message)
                }
            }
            decorator.decorate(updatedMessage)
        }
    }

    /**
     * The field is set at once and the LiveData later, so selectedChannel may be ahead of what
     * observers see.
     */
    fun setSelectedChannel(channel: Channel) {
        _selectedChannel = channel
        _selectedChannelLiveData.postValue(channel)
    }

    /**
     * The list is posted even when it is empty. Only a non-empty list changes the selection, to
     * its first entry.
     */
    private fun setSelectedAndAvailableChannels(channels: List<Channel>) {
        availableChannels = channels
        _availableChannelsLiveData.postValue(channels)

        if (availableChannels.isNotEmpty()) {
            setSelectedChannel(availableChannels.first())
        }
    }

    private fun setGroupName(groups: List<AgentGroup>, groupId: String?) {
        // The first group whose key equals groupId is chosen. If none matches, group becomes null
        // and the group name LiveData shows an empty string.
        val group = groups.firstOrNull { it.key == groupId }
        this.group = group
        _groupLiveData.postValue(group)
    }

    /**
     * Tags are only posted to observers; no copy is kept in a field.
     */
    fun setTags(conversationTags: List<Tag>) {
        _tags.postValue(conversationTags)
    }

    private fun combineMessages(
        messages: List<DisplayMessage>,
        newMessage: DisplayMessage?
    ): MutableList<DisplayMessage> {
        // A null message gives an unchanged copy of the list, which lets visitorTyping pass an
        // optional indicator.
        return if (newMessage != null) {
            (listOf(newMessage) + messages).toMutableList()
        } else {
            messages.toMutableList()
        }
    }

    private fun combineMessages(
        messages: List<DisplayMessage>,
        newMessages: List<DisplayMessage>
    ): MutableList<DisplayMessage> {
        // newMessages go to the front. For an empty messages list the result is newMessages.
        return if (messages.isNotEmpty()) {
            (newMessages + messages).toMutableList()
        } else {
            newMessages.toMutableList()
        }
    }

    /**
     * The stored list is updated first, and then the WhatsApp flag is checked against the new
     * data.
     */
    override fun setData(data: List<DisplayMessage>?) {
        super.setData(data)
        disableWhatsAppChannelIfNeeded(data)
    }

    /**
     * The flag is recomputed only if the data has an incoming WhatsApp message. Otherwise, and for
     * null data, it keeps its earlier value.
     */
    private fun disableWhatsAppChannelIfNeeded(data: List<DisplayMessage>?) {
        data?.firstOrNull { message ->
            when (message) {
                is CommunicationMessage ->
                    message.channel is Channel.WhatsApp && message.direction == ChatMessageDirectionType.INCOMING
                else -> false
            }
        }?.let {
            shouldDisableWhatsAppChannel = shouldDisableChannelOlderThen24ChannelUseCase(data)
        }
    }

    /**
     * The key is appended even if it is already there, so the list can hold duplicates.
     * removeContactTag removes every copy.
     */
    fun addContactTag(key: String) {
        val tags = _liveContact?.contactReference?.tags.orEmpty()
        updatedContactTags(tags + listOf(key))
    }

    fun removeContactTag(key: String) {
        val tags = (_liveContact?.contactReference?.tags.orEmpty()).filter { it != key }
        updatedContactTags(tags)
    }

    /**
     * Nothing happens without a live contact or without a contact reference. Only the contact's
     * tag list is replaced; the visitor part stays as it was.
     */
    private fun updatedContactTags(updatedTagKeys: List<String>) {
        val contact = _liveContact?.contactReference ?: return
        val updatedTags = contact.copy(tags = updatedTagKeys)
        val updatedLiveContact = _liveContact?.copy(contactReference = updatedTags) ?: return

        setLiveContactData(updatedLiveContact)
    }

    /**
     * The text and cursor are posted together, so observers get both at once. The cursor position
     * is stored without checking it against the text length.
     */
    fun setMessageInputText(text: String, cursorPosition: Int) {
        _messageInputStateLiveData.postValue(
            MessageInputState(
                text = text,
                cursorPosition = cursorPosition
            )
        )
    }

    /**
     * The read mark and lazy-loading mark are cleared so that a later init starts without them.
     */
    override fun dump() {
        super.dump()
        lazyLoadingMark = null
        lastMessageReadAt = null
        _selectedChannelLiveData.postValue(Channel.Undefined)
        // Routing through postAgentConnectedIds clears both the mirror and the LiveData.
        postAgentConnectedIds(emptyList())
        // The contact is replaced with an empty LiveContact, not with null. After dump,
        // liveContact returns a contact with no visitor or contact reference.
        setLiveContactData(LiveContact(null, null))
    }
}
