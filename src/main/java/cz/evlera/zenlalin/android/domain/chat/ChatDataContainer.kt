/*
 * Holds the message list and related state for one chat conversation and changes it in response to
 * socket events, send results and channel changes. Each handler passes the inherited modify a
 * lambda that receives the current message list and returns the list to use next. New entries are
 * placed in front of the current ones, so the list runs newest first. Contact data, connected
 * agent ids and the selected and available channels are kept in plain fields, and each change is
 * also posted to a LiveData for observers. Many handlers also call the bubble decorator on the
 * resulting list.
 */
package cz.evlera.zenlalin.android.domain.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.LiveContact
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDeliveryState
import cz.evlera.zenlalin.android.data.chat.message.CommunicationMessage
import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentMessage
import cz.evlera.zenlalin.android.data.chat.message.header.VisitorHeaderInfoMessage
import cz.evlera.zenlalin.android.data.chat.message.helpbot.HelpBotMessage
import cz.evlera.zenlalin.android.data.chat.message.page.VisitorPageChangedMessage
import cz.evlera.zenlalin.android.data.chat.message.system.SystemMessageType
import cz.evlera.zenlalin.android.data.chat.message.text.TextMessage
import cz.evlera.zenlalin.android.data.chat.message.typing.TypingIndicatorMessage
import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase
import cz.evlera.zenlalin.android.domain.chat.factory.ChatMessageFacade
import cz.evlera.zenlalin.android.domain.chat.factory.SystemMessageFactory
import cz.evlera.zenlalin.android.domain.common.DataContainer
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.visitor.ChatContactReadEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.visitor.ChatVisitorTypingEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorUpdatedEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ChatDataContainer @Inject constructor(
    agentsUseCase: AgentsUseCase,
    private val chatMessageFacade: ChatMessageFacade,
    private val systemMessageFactory: SystemMessageFactory,
    private val decorator: ChatBubbleDecorator
) : DataContainer<DisplayMessage>() {
    /**
     * Owns the agents subscription started in init.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * lateinit, so reading it before either initChatInfo has assigned it throws; check
     * isConversationIdInitialized first.
     */
    lateinit var conversationId: String
    var visitorId: String? = null
    var lastReadAt: String? = null
    var lazyLoadingMark: Long? = null
    /**
     * Written only through setLiveContactData, which also posts the value, so the field and
     * liveContactLiveData stay in step.
     */
    private var _liveContact: LiveContact? = null
    val liveContact: LiveContact?
        get() = _liveContact
    private val _liveContactLiveData = MutableLiveData<LiveContact>()
    val liveContactLiveData: LiveData<LiveContact>
        get() = _liveContactLiveData

    var contactId: String? = null

    fun isConversationIdInitialized() = ::conversationId.isInitialized

    var agents: List<Agent> = emptyList()

    private val _agentConnectedIds = MutableLiveData<List<String>>(emptyList())
    /**
     * Plain copy of the connected ids, used by agentJoined and agentDisconnected to build the next
     * list, since the LiveData value may lag behind postValue.
     */
    private var connectedAgentIds: List<String> = emptyList()
    val agentConnectedIds: LiveData<List<String>>
        get() = _agentConnectedIds

    /**
     * postValue delivers on the main thread later, so code that needs the current channel reads
     * this field rather than the LiveData. If several posts arrive before delivery, observers may
     * see only the last one.
     */
    var selectedChannel: Channel = Channel.Undefined()
        set(value) {
            field = value
            _selectedChannelLiveData.postValue(value)
        }
    private val _selectedChannelLiveData = MutableLiveData<Channel>(Channel.Undefined())
    val selectedChannelLiveData: LiveData<Channel>
        get() = _selectedChannelLiveData

    /**
     * Private, and changed mostly through setSelectedAvailableChannels, which also picks a
     * selected channel.
     */
    private var availableChannels = emptyList<Channel>()
        set(value) {
            field = value
            _availableChannelsLiveData.postValue(value)
        }
    private val _availableChannelsLiveData = MutableLiveData<List<Channel>>(emptyList())
    val availableChannelsLiveData: LiveData<List<Channel>>
        get() = _availableChannelsLiveData

    init {
        // Keeps agents updated from the use case on the io scheduler. Errors are only logged, and
        // agents then stays at its last value, starting as an empty list.
        agentsUseCase.getAllAgentsFlowable()
            .subscribeOn(Schedulers.io())
            .subscribe({
                agents = it
            }, {
                Timber.e(it)
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * If conversationId is null, the field is left as it was, possibly still uninitialised.
     * visitorId is always overwritten, even with null.
     */
    fun initChatInfo(conversationId: String?, visitorId: String?) {
        conversationId?.let { this.conversationId = it }
        this.visitorId = visitorId
    }

    fun initChatInfo(
        conversationId: String,
        visitorId: String?,
        contactId: String?,
        currentlyServedIds: List<Long>,
        lastReadAt: String?
    ) {
        this.conversationId = conversationId
        this.visitorId = visitorId
        this.contactId = contactId
        this.lastReadAt = lastReadAt
        // The served ids arrive as Longs, but agentJoined and agentDisconnected work with String
        // ids, so they are converted here. For example, [7, 12] becomes ["7", "12"].
        connectedAgentIds = currentlyServedIds.map(Long::toString)
        _agentConnectedIds.postValue(connectedAgentIds)
    }

    fun initChannels(liveContact: LiveContact, conversation: ConversationResponse, isMessageChannelAvailable: Boolean, forceEmailChannel: String?) {
        // The standard channel is offered only while the visitor reference reports online.
        val standardChannel = if (liveContact.visitorReference?.isOnline == true) {
            Channel.Standard()
        } else {
            null
        }
        // The contact's email takes precedence over the visitor's email.
        val email = liveContact.contactReference?.email ?: liveContact.visitorReference?.email
        val emailChannel = email?.let(Channel::Email)
        // Kept only when the conversation's channel parses to Messenger. It is dropped when an
        // email channel exists and messaging is not available. With no email, it stays even when
        // messaging is unavailable, and it is marked as unavailable below.
        val messengerChannel = (conversation.channel.parseType() as? Channel.Messenger)
            // messenger channel is dropped when the email channel is available and messaging is not
            ?.takeIf { emailChannel == null || isMessageChannelAvailable }

        messengerChannel?.let {
            it.setChannelAvailable(isMessageChannelAvailable)
        }

        // Selects Standard if present, otherwise the first of messenger and email. A non-empty
        // forceEmailChannel then overrides this with email, but only when an email channel exists.
        setSelectedAvailableChannels(listOfNotNull(standardChannel, messengerChannel, emailChannel))
        if (forceEmailChannel.isNullOrEmpty().not() && emailChannel != null) {
            selectedChannel = emailChannel
        }
    }

    /**
     * Replaces an already listed server message with the same id, for example a pending copy that
     * now has its server id, instead of duplicating it. Any typing indicator is removed, and the
     * mapped messages go in front.
     */
    fun messageReceived(event: Event.MessageAttached) {
        modify { currentList ->
            val domainMessage = event.message
            val newMessages = chatMessageFacade.mapMessage(domainMessage, liveContact, lastReadAt, agents)
            val isExistingServerMessage = currentList.any { it is CommunicationMessage && it.serverMessageId == domainMessage.id }
            val newList = (if (isExistingServerMessage) {
                currentList.filter {
                    it !is TypingIndicatorMessage &&
                    (it !is CommunicationMessage || domainMessage.id != it.serverMessageId)
                }
            } else {
                currentList.filter { it !is TypingIndicatorMessage }
            })
            decorator.decorateWithNewMessage(combineMessages(newList, newMessages))
        }
    }

    /**
     * Removes only HelpBot messages with this id. Other message types with the same id stay.
     */
    fun chatMessageDeleted(messageId: String) = modify {
        it.filter { message -> message !is HelpBotMessage || message.id != messageId }.toMutableList()
    }

    fun filterHelpBotResolveMessage() {
        modify { l ->
            val newList = l.filter { it !is HelpBotMessage.Resolve }
            newList.toMutableList()
        }
    }

    /**
     * Finds the pending entry by localMessageId and swaps in the confirmed message. For Text and
     * Attachment messages, the avatarSource of the old entry is kept. Assigning by index relies on
     * the list passed by modify being mutable. If there is no match, the list is unchanged apart
     * from decoration.
     */
    fun notifySuccessMessage(receivedMessage: CommunicationMessage) = modify { l ->
        val newList = l
        val messageIndex = newList.indexOfFirst { it is CommunicationMessage && it.localMessageId == receivedMessage.localMessageId }
        if (messageIndex != -1) {
            val avatarSource = (newList[messageIndex] as CommunicationMessage).avatarSource
            when (receivedMessage) {
                is TextMessage -> newList[messageIndex] = receivedMessage.copy(avatarSource = avatarSource)
                is AttachmentMessage -> newList[messageIndex] = receivedMessage.copy(avatarSource = avatarSource)
                else -> newList[messageIndex] = receivedMessage
            }
        }
        decorator.decorateWithNewMessage(newList)
    }

    /**
     * Matches only Text and Attachment messages by localMessageId and marks the first match
     * FAILED. Other types, or no match, leave the list unchanged.
     */
    fun notifyFailedMessage(failedLocalMessageId: Long) = modify { l ->
        val newList = l
        val messageIndex = newList.indexOfFirst {
            it is TextMessage && it.localMessageId == failedLocalMessageId ||
                it is AttachmentMessage && it.localMessageId == failedLocalMessageId
        }

        if (messageIndex != -1) {
            when (val message = newList[messageIndex]) {
                is TextMessage -> newList[messageIndex] = message.copy(deliveryState = ChatMessageDeliveryState.FAILED)
                is AttachmentMessage -> newList[messageIndex] = message.copy(deliveryState = ChatMessageDeliveryState.FAILED)
            }
        }
        newList
    }

    /**
     * Matches by serverMessageId, not localMessageId, so only messages the server has already
     * acknowledged are updated. The new state is derived from the response and the current
     * lastReadAt.
     */
    fun messageDeliveryStatusChanged(chatMessageResponse: ChatMessageResponse) = modify { l ->
        val newList = l
        val messageIndex = newList.indexOfFirst { it is CommunicationMessage && it.serverMessageId == chatMessageResponse.id }

        if (messageIndex != -1) {
            val deliveryState = ChatMessageDeliveryState.fromChatMessage(chatMessageResponse, lastReadAt)
            when (val message = newList[messageIndex]) {
                is TextMessage -> newList[messageIndex] = message.copy(deliveryState = deliveryState)
                is AttachmentMessage -> newList[messageIndex] = message.copy(deliveryState = deliveryState)
            }
        }
        newList
    }

    /**
     * Any existing indicator is always removed first, so at most one indicator is present. A new
     * one is placed in front only while the event reports typing.
     */
    fun visitorTyping(event: ChatVisitorTypingEvent) = modify { l ->
        val typingIndicatorMessage = if (event.typing.typing) {
            TypingIndicatorMessage()
        } else {
            null
        }

        val filteredMessages = l.filter { message -> message !is TypingIndicatorMessage }
        combineMessages(filteredMessages, typingIndicatorMessage)
    }

    /**
     * Adds a page-change entry stamped with the device clock. In the live contact, only the
     * visitor's pageTitle is updated, not the URL. If there is no live contact, only the message
     * is added.
     */
    fun visitorPageChanged(event: VisitorUpdatedEvent) {
        modify { l ->
            val timestamp = System.currentTimeMillis()
            val pageTitle = event.changes.pageTitle
            val pageUrl = event.changes.pageUrl
            val visitorPageChangedMessage = VisitorPageChangedMessage(
                timestamp = timestamp,
                pageUrl = pageUrl,
                pageTitle = pageTitle
            )

            val updatedVisitor = _liveContact?.visitorReference?.copy(pageTitle = pageTitle)
            _liveContact?.let { contact -> setLiveContactData(contact.copy(visitorReference = updatedVisitor)) }
            combineMessages(l, visitorPageChangedMessage)
        }
    }

    /**
     * lastReadAt is assigned before remapping, so every message is remapped with the new value.
     */
    fun lastReadAtChanged(event: ChatContactReadEvent) = modify { l ->
        lastReadAt = event.lastReadAt
        chatMessageFacade.mapMessages(l, liveContact, lastReadAt, agents).toMutableList()
    }

    fun setLiveContactData(liveContact: LiveContact) {
        _liveContact = liveContact
        _liveContactLiveData.postValue(liveContact)
    }

    /**
     * The change flags decide each field. An unchanged field keeps its old value, and a missing
     * old name becomes "". The visitor's status is updated but the contact has none. If a
     * reference was null, it stays null.
     */
    @Synchronized
    fun visitorContactUpdated(event: VisitorContactUpdatedEvent) {
        modify { currentList ->
            val visitor = liveContact?.visitorReference
            val contact = liveContact?.contactReference
            val changes = event.changes
            val updatedVisitor = visitor?.copy(
                name = if (changes.nameChanged) changes.name else visitor.name ?: "",
                phone = if (changes.phoneChanged) changes.phone else visitor.phone,
                email = if (changes.emailChanged) changes.email else visitor.email,
                note = if (changes.noteChanged) changes.note else visitor.note,
                bannedAt = if (changes.bannedAtChanged) changes.bannedAt else visitor.bannedAt,
                status = if (changes.statusChanged) changes.status else visitor.status
            )

            val updatedContact = contact?.copy(
                name = if (changes.nameChanged) changes.name else contact.name ?: "",
                phone = if (changes.phoneChanged) changes.phone else contact.phone,
                email = if (changes.emailChanged) changes.email else contact.email,
                note = if (changes.noteChanged) changes.note else contact.note,
                bannedAt = if (changes.bannedAtChanged) changes.bannedAt else contact.bannedAt
            )

            val updatedLiveContact = LiveContact(updatedVisitor, updatedContact)
            setLiveContactData(updatedLiveContact)
            // HelpBot filtering runs only when the updated contact has an email and the previous
            // contact's email was null or empty, meaning the email was newly provided.
            val filteredAgentMessages = updatedContact?.email?.takeIf {
                contact?.email.isNullOrEmpty()
            }?.let {
                chatMessageFacade.filterHelpBotIfNeeded(currentList, it)
            } ?: currentList

            // Must run before updateVisitorHeaderInfo, because the rebuilt header uses
            // selectedChannel.
            updateChannelsIfNeeded(changes)
            updateVisitorHeaderInfo(filteredAgentMessages, updatedLiveContact).toMutableList()
        }
    }

    /**
     * When the email is cleared, email channels are removed and the selected channel falls back to
     * the first remaining one or Undefined. When an email is set, an Email channel is appended.
     * The final call then reselects, preferring Standard.
     */
    private fun updateChannelsIfNeeded(visitorReference: VisitorContactUpdatedEvent.Changes) {
        var updatedAvailableChannels = availableChannels
        if (visitorReference.emailChanged) {
            if (visitorReference.email == null) {
                updatedAvailableChannels = availableChannels.filter { it !is Channel.Email }
                selectedChannel = if (updatedAvailableChannels.isEmpty()) {
                    Channel.Undefined()
                } else {
                    updatedAvailableChannels.first()
                }
            } else {
                if (!availableChannels.contains(Channel.Email())) {
                    updatedAvailableChannels = availableChannels.toMutableList().apply {
                        add(Channel.Email(visitorReference.email))
                    }
                }
            }
        }
        setSelectedAvailableChannels(updatedAvailableChannels)
    }

    /**
     * Replaces only the first VisitorHeaderInfoMessage, keeping its visitedPage. With no header,
     * the index is -1, getOrNull returns null and the list is returned unchanged. A null header
     * from getVisitorHeadInfo also leaves the old one in place.
     */
    private fun updateVisitorHeaderInfo(filteredAgentMessages: List<DisplayMessage>, updatedLiveContact: LiveContact): MutableList<DisplayMessage> {
        val updatedList = filteredAgentMessages.toMutableList()
        val visitorHeaderInfoIndex = filteredAgentMessages.indexOfFirst { it is VisitorHeaderInfoMessage }
        val visitorHeaderInfoMessage = filteredAgentMessages.getOrNull(visitorHeaderInfoIndex) as? VisitorHeaderInfoMessage
        visitorHeaderInfoMessage?.let { message -> updatedLiveContact.getVisitorHeadInfo(null, selectedChannel, message.visitedPage)?.let { header -> updatedList[visitorHeaderInfoIndex] = header } }
        return updatedList
    }

    fun visitorConnectEvent(visitor: Visitor) = modify { currentList ->
        val liveContactData = liveContact
        val visitorReference = liveContactData?.visitorReference?.copy(status = visitor.status)

        // Standard is appended once. If it is already listed, the list is reused as is.
        val updatedAvailableChannels = if (!availableChannels.contains(Channel.Standard())) {
            availableChannels.toMutableList().apply { add(Channel.Standard()) }
        } else {
            availableChannels
        }
        if (availableChannels.isEmpty()) {
            selectedChannel = updatedAvailableChannels.first()
        }

        setSelectedAvailableChannels(updatedAvailableChannels)
        // The live contact is updated before the system message is created, so the join message is
        // built from the new status.
        setLiveContactData(LiveContact(visitorReference, liveContact?.contactReference))
        val message = systemMessageFactory.get(SystemMessageType.VISITOR_JOIN, liveContact)
        combineMessages(currentList, message)
    }

    /**
     * Marks the visitor offline and drops the Standard channel. The selection falls back to the
     * first remaining channel, or Undefined if none remain, and a leave message is added in front.
     */
    fun visitorDisconnectEvent() = modify { currentList ->
        val liveContactData = liveContact
        val visitorReference = liveContactData?.visitorReference?.copy(status = "offline")

        val updatedAvailableChannels = availableChannels.filter { it !is Channel.Standard }
        selectedChannel = if (updatedAvailableChannels.isEmpty()) {
            Channel.Undefined()
        } else {
            updatedAvailableChannels.first()
        }
        setSelectedAvailableChannels(updatedAvailableChannels)

        setLiveContactData(LiveContact(visitorReference, liveContact?.contactReference))
        val message = systemMessageFactory.get(SystemMessageType.VISITOR_LEAVE, liveContact)
        combineMessages(currentList, message)
    }

    /**
     * Synchronized so that concurrent join and leave events do not lose updates to
     * connectedAgentIds. Duplicates are not checked, so a repeated join lists the id twice.
     */
    @Synchronized
    fun agentJoined(agentId: String) {
        val updatedList = connectedAgentIds.toMutableList().apply { add(agentId) }
        connectedAgentIds = updatedList
        _agentConnectedIds.postValue(updatedList)
    }

    @Synchronized
    fun agentDisconnected(agentId: String) {
        // remove drops only the first occurrence, so an id joined twice needs two disconnects to
        // disappear.
        val updatedList = connectedAgentIds.toMutableList().apply { remove(agentId) }
        connectedAgentIds = updatedList
        _agentConnectedIds.postValue(updatedList)
    }

    /**
     * Replaces the entry with the same localMessageId in place, or places the message in front if
     * none matches. A message that is not a CommunicationMessage never matches and is always
     * added.
     */
    fun notifyPendingMessage(message: DisplayMessage) = modify { l ->
        val newList = l
        val messageIndex = newList.indexOfFirst {
            it is CommunicationMessage && message is CommunicationMessage && it.localMessageId == message.localMessageId
        }
        val resultList = if (messageIndex != -1) {
            newList[messageIndex] = message
            newList
        } else {
            combineMessages(newList, message)
        }
        decorator.decorateWithNewMessage(resultList)
    }

    /**
     * Prefers a Standard channel, otherwise the first one. An empty list leaves selectedChannel
     * unchanged.
     */
    private fun setSelectedAvailableChannels(channels: List<Channel>) {
        availableChannels = channels

        if (availableChannels.isNotEmpty()) {
            selectedChannel = availableChannels.firstOrNull { it is Channel.Standard } ?: availableChannels.first()
        }
    }

    /**
     * Puts the single message in front. With null, this only copies the list.
     */
    private fun combineMessages(currentList: List<DisplayMessage>, message: DisplayMessage?): MutableList<DisplayMessage> =
        if (message != null) listOf(message).plus(currentList).toMutableList() else currentList.toMutableList()

    /**
     * Puts newList in front of currentList. The result is always a new mutable list.
     */
    private fun combineMessages(currentList: List<DisplayMessage>, newList: List<DisplayMessage>) =
        if (currentList.isNotEmpty()) newList.plus(currentList).toMutableList() else newList.toMutableList()

    /**
     * Resets per-chat state after the base reset. conversationId, visitorId, contactId, agents,
     * availableChannels and the selectedChannel field itself keep their values. Only the
     * selected-channel LiveData is reset to Undefined, and the live contact becomes empty.
     */
    override fun dump() {
        super.dump()
        lazyLoadingMark = null
        lastReadAt = null
        _selectedChannelLiveData.postValue(Channel.Undefined())
        connectedAgentIds = emptyList()
        _agentConnectedIds.postValue(emptyList())
        setLiveContactData(LiveContact(null, null))
    }
}
