/*
 * Keeps locally stored open conversations in step with chat and visitor events from the web socket
 * relay, and forwards chat ratings to the app rating controller. isEventRelevant picks which
 * events this listener takes, and onEventReceived maps each accepted event to one call on
 * OpenConversationsUseCase. A message for a chat not yet stored is handled differently: the whole
 * conversation is fetched and persisted instead of the message being attached. The connected
 * agent's id from UserContainer decides which read events count and goes along with each new
 * message.
 */
package cz.evlera.zenlalin.android.domain.conversation

import cz.evlera.zenlalin.android.domain.common.WebSocketEventListener
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.ChatClosedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.ChatRatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentAssignEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentJoined
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentLeftEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentReadEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentUnAssignEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentUnreadEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.message.ChatMessageReceivedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorConnectedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorDisconnectedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorUpdatedEvent
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * One shared instance, whose reactive work is tied to the base class's compositeDisposable.
 */
@Singleton
class ConversationEventListener @Inject constructor(
        messageRelay: MessageRelay,
        private val userContainer: UserContainer,
        private val appRatingController: IAppRatingController,
        private val openConversationsUseCase: OpenConversationsUseCase
) : WebSocketEventListener(messageRelay) {

    /**
     * Null when no agent is connected or the connected value holds no agent.
     */
    private fun getAgentId() = userContainer.connectedAgent.value?.agent?.id

    override fun isEventRelevant(event: Event): Boolean {
        // A read event counts only when its byId equals the current agent's id, so reads by other
        // agents are not accepted here; unread events are accepted whoever caused them.
        return event is Event.MessageAttached ||
                event is ChatAgentJoined ||
                event is ChatClosedEvent ||
                (event is ChatAgentReadEvent && event.byId == getAgentId()) ||
                event is ChatAgentUnreadEvent ||
                event is Event.VisitorListChange ||
                event is VisitorUpdatedEvent ||
                event is VisitorDisconnectedEvent ||
                event is VisitorContactUpdatedEvent ||
                event is ChatAgentAssignEvent ||
                event is ChatAgentUnAssignEvent ||
                event is ChatRatedEvent
    }

    override fun onEventReceived(event: Event) {
        // The new-conversation check must come before the when below, because a new chat returns
        // early and never reaches newMessageAttached.
        if (event is ChatMessageReceivedEvent) {
            // blockingGet holds the calling thread until the check finishes on the io scheduler,
            // so the decision is known before going on.
            val isNewConversation = try {
                openConversationsUseCase.isNewConversation(event.chatId)
                        .subscribeOn(Schedulers.io())
                        .blockingGet()
            } catch (e: Exception) {
                // Any failure of the check counts as not new, so the message falls through to the
                // normal attach path.
                false
            }

            // For a chat not yet stored, the fetched conversation replaces attaching this single
            // message; fetch errors are only logged.
            if (isNewConversation) {
                openConversationsUseCase.fetchAndPersistNewConversation(event.chatId)
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, { Timber.e(it) })
                        .disposeWith(compositeDisposable)
                return
            }
        }

        when (event) {
            is VisitorContactUpdatedEvent -> {
                // Only a name change is applied; an update that carries other changes but no name
                // does nothing.
                if (event.changes.name == null) return

                // Argument order here is name then contact id, the reverse of visitorUpdated
                // below.
                launch(openConversationsUseCase.contactUpdated(event.changes.name, event.contactId))
            }
            is VisitorUpdatedEvent -> {
                if (event.changes.name == null) return

                launch(openConversationsUseCase.visitorUpdated(event.visitorId, event.changes.name))
            }
            is VisitorDisconnectedEvent -> {
                launch(openConversationsUseCase.updateVisitorConnect(event.visitorId, false))
            }
            is VisitorConnectedEvent -> {
                launch(openConversationsUseCase.updateVisitorConnect(event.visitorId, true))
            }
            is ChatAgentJoined -> {
                launch(openConversationsUseCase.agentJoinedChat(event.chatId, event.agent.id))
            }
            is ChatAgentLeftEvent -> {
                launch(openConversationsUseCase.agentLeaveChat(event.chatId, event.agent.id))
            }
            is ChatAgentAssignEvent -> {
                // Assignment is stored the same way as an agent joining, and unassignment below
                // the same way as leaving.
                launch(openConversationsUseCase.agentJoinedChat(event.chatId, event.assigned.id))
            }
            is ChatAgentUnAssignEvent -> {
                launch(openConversationsUseCase.agentLeaveChat(event.chatId, event.unassigned.id))
            }
            is ChatAgentReadEvent -> {
                // Read sets the chat's agent read flag to true; unread below sets it to false.
                launch(openConversationsUseCase.updateAgentReadInfo(event.chatId, true))
            }
            is ChatAgentUnreadEvent -> {
                launch(openConversationsUseCase.updateAgentReadInfo(event.chatId, false))
            }
            is ChatMessageReceivedEvent -> {
                // this will work only for new messages added to conversation
                launch(openConversationsUseCase.newMessageAttached(event.chatId, event.message, getAgentId()))
            }
            is ChatClosedEvent -> {
                launch(openConversationsUseCase.resolveConversationLocally(event.chatId))
            }
            is ChatRatedEvent -> {
                // The rating value is null when the rated message's structure has no data.
                appRatingController.notifyConversationRated(event.message.contentStructure.data?.value)
            }
        }
    }
}
