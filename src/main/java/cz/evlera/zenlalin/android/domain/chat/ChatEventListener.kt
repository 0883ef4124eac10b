/*
 * Narrows incoming websocket events to those about the conversation, contact or visitor whose ids
 * ChatDataContainer currently holds, and turns each accepted event into an update on that
 * container. isEventRelevant filters by comparing ids, and onEventReceived dispatches by event
 * type, with the container as the state both of them read or change. A received message also marks
 * the conversation as read through OpenConversationsUseCase, and that subscription is registered
 * with the inherited compositeDisposable.
 */
package cz.evlera.zenlalin.android.domain.chat

import cz.evlera.zenlalin.android.domain.common.WebSocketEventListener
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.ChatClosedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.ChatMessageDeleted
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentAssignEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentJoined
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentLeftEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentUnAssignEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.message.ChatMessageDeliveredEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.message.ChatMessageDeliveryFailedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.message.ChatMessageReceivedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.message.ChatMessageSeenEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.visitor.ChatContactReadEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.visitor.ChatVisitorClosedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.visitor.ChatVisitorTypingEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorConnectedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorDisconnectedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorUpdatedEvent
import javax.inject.Inject

class ChatEventListener @Inject constructor(
    messageRelay: MessageRelay,
    private val chatDataContainer: ChatDataContainer,
    private val openConversationsUseCase: OpenConversationsUseCase
) : WebSocketEventListener(messageRelay) {

    /**
     * Accepts an event only when its type is listed here and its id equals the matching container
     * id; for example, a ChatVisitorTypingEvent whose chatId differs from conversationId gives
     * false. Message-bearing events are matched through the Event.MessageAttached supertype
     * instead of one by one.
     */
    override fun isEventRelevant(event: Event): Boolean {
        return (event is Event.MessageAttached
                && event.chatId == chatDataContainer.conversationId)
                || (event is ChatMessageDeleted && event.chatId == chatDataContainer.conversationId)
                || (event is ChatVisitorTypingEvent && event.chatId == chatDataContainer.conversationId)
                || (event is ChatContactReadEvent && event.chatId == chatDataContainer.conversationId)
                || (event is VisitorContactUpdatedEvent && event.contactId == chatDataContainer.contactId)
                || (event is ChatVisitorClosedEvent && event.chatId == chatDataContainer.conversationId)
                || (event is VisitorConnectedEvent && event.visitorId == chatDataContainer.visitorId)
                || (event is VisitorDisconnectedEvent && event.visitorId == chatDataContainer.visitorId)
                || (event is VisitorUpdatedEvent && event.visitorId == chatDataContainer.visitorId && event.changes.pageUrl != null)
    }

    override fun onEventReceived(event: Event) {
        // A when without a subject takes the first true branch, so the specific types must stay
        // ahead of the generic Event.MessageAttached branch, or any of them that is also
        // Event.MessageAttached would be treated as a plain message; events matching no branch are
        // ignored.
        when {
            event is ChatMessageReceivedEvent -> {
                // Marks the conversation read when a message arrives; both handlers are empty, so
                // a failed read update does not stop messageReceived below.
                openConversationsUseCase.conversationRead(event.chatId).subscribe({ }, { })
                    .disposeWith(compositeDisposable)
                chatDataContainer.messageReceived(event)
            }
            event is ChatAgentJoined -> {
                // Joins and assignments both go through agentJoined, and leaves and unassignments
                // both go through agentDisconnected; in every case the event is also passed to
                // messageReceived.
                chatDataContainer.agentJoined(event.agent.id)
                chatDataContainer.messageReceived(event)
            }
            event is ChatAgentLeftEvent -> {
                chatDataContainer.agentDisconnected(event.agent.id)
                chatDataContainer.messageReceived(event)
            }
            event is ChatAgentAssignEvent -> {
                chatDataContainer.agentJoined(event.assigned.id)
                chatDataContainer.messageReceived(event)
            }
            event is ChatAgentUnAssignEvent -> {
                chatDataContainer.agentDisconnected(event.unassigned.id)
                chatDataContainer.messageReceived(event)
            }
            event is ChatMessageDeleted -> chatDataContainer.chatMessageDeleted(event.messageId)
            event is ChatClosedEvent -> {
                // Help bot resolve messages are filtered out before the closed event is added.
                chatDataContainer.filterHelpBotResolveMessage()
                chatDataContainer.messageReceived(event)
            }
            event is Event.MessageAttached -> {
                // Delivered, delivery-failed and seen events update the status of event.message
                // via messageDeliveryStatusChanged, while every other attached message goes to
                // messageReceived.
                if (event is ChatMessageDeliveredEvent
                    || event is ChatMessageDeliveryFailedEvent
                    || event is ChatMessageSeenEvent
                ) chatDataContainer.messageDeliveryStatusChanged(event.message)
                else chatDataContainer.messageReceived(event)
            }
            event is ChatVisitorTypingEvent -> chatDataContainer.visitorTyping(event)
            event is ChatContactReadEvent -> chatDataContainer.lastReadAtChanged(event)
            event is VisitorDisconnectedEvent -> chatDataContainer.visitorDisconnectEvent()
            event is VisitorConnectedEvent -> chatDataContainer.visitorConnectEvent(event.visitor)
            event is VisitorContactUpdatedEvent -> chatDataContainer.visitorContactUpdated(event)
            event is VisitorUpdatedEvent -> chatDataContainer.visitorPageChanged(event)
        }
    }
}
