/*
 * Routes websocket events for the conversation held in ChatDataContainer into that container's
 * update methods. isEventRelevant compares each event's chat, contact or visitor id with the ids
 * the container currently holds. onEventReceived then dispatches the event by type to the matching
 * container call. Both methods read the container, so its ids must already belong to the open
 * conversation, or events are compared against stale or unset ids. Two branches start async work
 * tied to the inherited compositeDisposable, so their results reach the container after the
 * synchronous updates.
 */
package com.zenlalin.android.core.domain.chat

import com.zenlalin.android.core.domain.common.WebSocketEventListener
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import com.zenlalin.android.core.domain.tag.TagUseCase
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.mapper.visitor.VisitorResponseToVisitorMapper
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatClosedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatMessageDeletedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentAssignEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentJoined
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentLeftEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentUnAssignEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.message.ChatMessageDeliveredEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.message.ChatMessageDeliveryFailedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.message.ChatMessageReceivedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.message.ChatMessageSeenEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ChatContactReadEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ChatVisitorClosedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ChatVisitorTypingEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ContactTagAddEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ContactTagRemoveEvent
import com.zenlalin.android.core.webservice.websocket.event.common.MessageAttachedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorConnectedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorDisconnectedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorUpdateEvent
import com.zenlalin.android.webservice.rest.data.WSEvent

import javax.inject.Inject

/**
 * messageRelay is only passed to the base class; the other dependencies are used by
 * onEventReceived.
 */
class ChatEventListener @Inject constructor(
    messageRelay: MessageRelay,
    private val chatDataContainer: ChatDataContainer,
    private val openConversationsUseCase: OpenConversationsUseCase,
    private val visitorMapper: VisitorResponseToVisitorMapper,
    private val tagUseCase: TagUseCase
) : WebSocketEventListener(messageRelay) {

    /**
     * Returns true only for the listed types whose id matches the container's corresponding id,
     * and the id compared depends on the type. For example, a VisitorConnectedEvent whose
     * visitorId equals chatDataContainer.visitorId is relevant even though it names no chat.
     */
    override fun isEventRelevant(event: WSEvent): Boolean {
        return (event is MessageAttachedEvent && event.chatId == chatDataContainer.conversationId)
                || (event is ChatMessageDeletedEvent && event.chatId == chatDataContainer.conversationId)
                || (event is ChatUpdatedEvent && event.chatId == chatDataContainer.conversationId)
                || (event is ChatVisitorTypingEvent && event.chatId == chatDataContainer.conversationId)
                || (event is ChatContactReadEvent && event.chatId == chatDataContainer.conversationId)
                || (event is VisitorContactUpdatedEvent && event.id == chatDataContainer.contactId)
                || (event is ChatVisitorClosedEvent && event.chatId == chatDataContainer.conversationId)
                || (event is VisitorConnectedEvent && event.visitorId == chatDataContainer.visitorId)
                || (event is VisitorDisconnectedEvent && event.visitorId == chatDataContainer.visitorId)
                || (event is VisitorUpdateEvent && event.visitorId == chatDataContainer.visitorId)
                || (event is ContactTagAddEvent && event.contactId == chatDataContainer.contactId)
                || (event is ContactTagRemoveEvent && event.contactId == chatDataContainer.contactId)
    }

    /**
     * Branches are tried top to bottom and the first matching type wins, so an event that matches
     * a specific branch above never reaches the MessageAttachedEvent branch; an event matching no
     * branch is ignored.
     */
    override fun onEventReceived(event: WSEvent) {
        when (event) {
            is ChatMessageReceivedEvent -> {
                // Marks the conversation read through the use case; both callbacks are empty, so a
                // failure is dropped and the message below is still passed on.
                openConversationsUseCase.conversationRead(event.chatId)
                    .subscribe({ }, { })
                    .disposeWith(compositeDisposable)

                chatDataContainer.messageReceived(event)
            }
            is ChatAgentJoined -> {
                // Join and assignment both call agentJoined, and leave and unassignment both call
                // agentDisconnected; each then also passes the event itself to messageReceived.
                chatDataContainer.agentJoined(event.agent.id)
                chatDataContainer.messageReceived(event)
            }
            is ChatAgentLeftEvent -> {
                chatDataContainer.agentDisconnected(event.agent.id)
                chatDataContainer.messageReceived(event)
            }
            is ChatAgentAssignEvent -> {
                chatDataContainer.agentJoined(event.assigned.id)
                chatDataContainer.messageReceived(event)
            }
            is ChatAgentUnAssignEvent -> {
                chatDataContainer.agentDisconnected(event.unassigned.id)
                chatDataContainer.messageReceived(event)
            }
            is ChatMessageDeletedEvent -> {
                // Only the id and deletedAt are passed; this event is not given to
                // messageReceived.
                chatDataContainer.chatMessageDeleted(event.messageId, event.deletedAt)
            }
            is ChatClosedEvent -> {
                // The help bot resolve message is filtered from the container before the close
                // event is handed to messageReceived.
                chatDataContainer.filterHelpBotResolveMessage()
                chatDataContainer.messageReceived(event)
            }
            is ChatUpdatedEvent -> {
                // A null tags list leaves tags untouched and null entries are dropped before
                // fetching; the mapped tags replace the container's tags only on success, since
                // the error callback is empty.
                event.changes.tags?.let {
                    tagUseCase
                        .fetchAndMapTagsForConversation(it.filterNotNull())
                        .subscribe({ tags ->
                            chatDataContainer.setTags(tags)
                        }, { })
                        .disposeWith(compositeDisposable)
                }
            }
            is MessageAttachedEvent -> {
                // Delivered, failed and seen events update status through their message field;
                // every other MessageAttachedEvent is handled as a new message.
                when (event) {
                    is ChatMessageDeliveredEvent,
                    is ChatMessageDeliveryFailedEvent,
                    is ChatMessageSeenEvent -> {
                        chatDataContainer.messageDeliveryStatusChanged(event.message)
                    }
                    else -> {
                        chatDataContainer.messageReceived(event)
                    }
                }
            }
            is ChatVisitorTypingEvent -> {
                chatDataContainer.visitorTyping(event)
            }
            is ChatContactReadEvent -> {
                chatDataContainer.lastReadAtChanged(event)
            }
            is VisitorDisconnectedEvent -> {
                chatDataContainer.visitorDisconnectEvent()
            }
            is VisitorConnectedEvent -> {
                // The visitor payload is mapped to the domain model first, unlike the other
                // visitor branches, which pass the event itself.
                chatDataContainer.visitorConnectEvent(visitorMapper.map(event.visitor))
            }
            is VisitorContactUpdatedEvent -> {
                chatDataContainer.visitorContactUpdated(event)
            }
            is VisitorUpdateEvent -> {
                chatDataContainer.visitorUpdated(event)
            }
            is ContactTagAddEvent -> {
                chatDataContainer.addContactTag(event.tag.key)
            }
            is ContactTagRemoveEvent -> {
                chatDataContainer.removeContactTag(event.tag.key)
            }
        }
    }
}
