/*
 * Turns relayed web socket events into updates of locally kept open conversations, plus one
 * app-rating notification. Listening starts only after the first user emission has stored
 * `userId`. That id then filters read events and is passed along with each new message. Each
 * relevant event is routed by its type to one `OpenConversationsUseCase` call, and a message for
 * an unknown conversation fetches that conversation instead. `clear()` resets the id, so the next
 * user emission starts listening again.
 */
package com.zenlalin.android.core.domain.conversation.open

import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.domain.common.WebSocketEventListener
import com.zenlalin.android.core.domain.rating.IAppRatingController
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatClosedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatMessageDeletedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatRatedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentAssignEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentJoined
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentLeftEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentReadEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentUnAssignEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentUnreadEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.message.ChatMessageReceivedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ChatVisitorClosedEvent
import com.zenlalin.android.core.webservice.websocket.event.common.MessageAttachedEvent
import com.zenlalin.android.core.webservice.websocket.event.common.VisitorListChange
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorConnectedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorDisconnectedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorUpdateEvent
import com.zenlalin.android.webservice.rest.data.WSEvent

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Listens to web socket events for the open conversations; as a singleton, one `userId` is shared
 * by every place it is injected.
 */
@Singleton
class OpenConversationEventListener @Inject constructor(
    messageRelay: MessageRelay,
    private val userUseCase: UserUseCase,
    private val appRatingController: IAppRatingController,
    private val openConversationsUseCase: OpenConversationsUseCase,
    private val channelResponseToChannelMapper: ChannelResponseToChannelMapper
) : WebSocketEventListener(messageRelay) {

    /**
     * Id of the user the listener was started for; it is null before the first user emission and
     * after `clear()`, and only the first emission after that sets it.
     */
    private var userId: String? = null

    /**
     * The `customThread` argument is not used: both the user subscription and the base listening
     * run on `singleThread`.
     */
    override fun startListening(customThread: Scheduler?) {
        // Starts listening to events only once the current user id is known
        userUseCase.userFlowable.subscribeOn(singleThread)
            .subscribe({
                // Later user emissions are ignored while an id is held, so `super.startListening`
                // runs once per stored id rather than once per user update.
                if (userId == null) {
                    userId = it.id
                    super.startListening(singleThread)
                }
            }, Timber::e)
            .disposeWith(compositeDisposable)
    }

    /**
     * A read event is relevant only when the current user did the reading; before an id is stored,
     * only events whose `byId` is null pass.
     */
    override fun isEventRelevant(event: WSEvent): Boolean {
        return event is MessageAttachedEvent
                || event is ChatAgentJoined
                || event is ChatClosedEvent
                || event is ChatUpdatedEvent
                || (event is ChatAgentReadEvent && event.byId == userId)
                || event is ChatAgentUnreadEvent
                || event is VisitorListChange
                || event is VisitorUpdateEvent
                || event is VisitorDisconnectedEvent
                || event is VisitorContactUpdatedEvent
                || event is ChatAgentAssignEvent
                || event is ChatAgentUnAssignEvent
                || event is ChatRatedEvent
                || event is ChatVisitorClosedEvent
                || event is ChatMessageDeletedEvent
    }

    /**
     * Incoming messages are checked against the stored conversations first, and only then
     * dispatched by type.
     */
    override fun onEventReceived(event: WSEvent) {
        if (event is ChatMessageReceivedEvent) {
            // Blocks the calling thread until the lookup on the io scheduler finishes, so the
            // decision below is known before dispatching.
            val isNewConversation = try {
                openConversationsUseCase.isNewConversation(event.chatId)
                    .subscribeOn(Schedulers.io())
                    .blockingGet()
            } catch (ex: Exception) {
                // A failed lookup counts as a new conversation, so the message goes down the fetch
                // path rather than being attached.
                true
            }
            // Messages whose channel maps to `Channel.Undefined` are never fetched, even for a new
            // conversation; they go to `newMessageAttached` below.
            val channel = channelResponseToChannelMapper.map(event.message.channel)
            // A message for an unknown conversation fetches the whole conversation instead
            if (isNewConversation && channel !is Channel.Undefined) {
                openConversationsUseCase.fetchAndPersistConversationIfOpen(event.chatId)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, Timber::e)
                    .disposeWith(compositeDisposable)
                // Returning here keeps the `when` below from also calling `newMessageAttached` for
                // this message.
                return
            }
        }
        // Event types with no branch here fall through without any action.
        when (event) {
            is VisitorContactUpdatedEvent -> {
                // Only name changes are forwarded; `contactUpdated` takes the name first and the
                // id second, the reverse of `visitorUpdated` below.
                if (event.changes.name != null) launch(
                    openConversationsUseCase.contactUpdated(
                        event.changes.name,
                        event.id
                    )
                )
            }
            is VisitorUpdateEvent -> {
                if (event.changes.name != null) launch(
                    openConversationsUseCase.visitorUpdated(
                        event.visitorId,
                        event.changes.name
                    )
                )
            }
            is VisitorDisconnectedEvent -> launch(
                openConversationsUseCase.updateVisitorConnect(
                    event.visitorId,
                    false
                )
            )
            is VisitorConnectedEvent -> launch(
                openConversationsUseCase.updateVisitorConnect(
                    event.visitorId,
                    true
                )
            )
            is ChatAgentJoined -> launch(
                openConversationsUseCase.agentJoinedChat(
                    event.chatId,
                    event.agent.id
                )
            )
            is ChatAgentLeftEvent -> launch(
                openConversationsUseCase.agentLeaveChat(
                    event.chatId,
                    event.agent.id
                )
            )
            is ChatAgentAssignEvent -> launch(
                openConversationsUseCase.agentJoinedChat(
                    event.chatId,
                    event.assigned.id
                )
            )
            is ChatAgentUnAssignEvent -> launch(
                openConversationsUseCase.agentLeaveChat(
                    event.chatId,
                    event.unassigned.id
                )
            )
            is ChatAgentReadEvent -> launch(
                openConversationsUseCase.updateAgentReadInfo(
                    event.chatId,
                    event.lastReadAt,
                    true
                )
            )
            is ChatAgentUnreadEvent -> launch(
                openConversationsUseCase.updateAgentReadInfo(
                    event.chatId,
                    event.lastReadAt,
                    false
                )
            )
            is ChatMessageReceivedEvent -> launch(
                openConversationsUseCase.newMessageAttached(
                    event.chatId,
                    event.message,
                    userId
                )
            )
            is ChatClosedEvent -> launch(openConversationsUseCase.resolveConversationLocally(event.chatId))
            is ChatRatedEvent -> {
                // When the message carries no data, the rating is null and is still passed on.
                val rating = event.message.content.data?.value
                appRatingController.notifyConversationRated(rating)
            }
            is ChatVisitorClosedEvent -> launch(openConversationsUseCase.visitorClosedConversation(event.chatId))
            is ChatUpdatedEvent -> {
                // Updates without a tag change are ignored.
                if (event.changes.tags != null) launch(
                    openConversationsUseCase.tagsForConversationChanged(
                        event.chatId,
                        event.changes.tags
                    )
                )
            }
            is ChatMessageDeletedEvent -> {
                // Deletion events without a `deletedAt` time leave the message unchanged.
                if (event.deletedAt != null) launch(
                    openConversationsUseCase.markMessageDeleted(
                        event.messageId,
                        event.chatId,
                        event.deletedAt
                    )
                )
            }
        }
    }

    /**
     * Does not stop the existing subscriptions; it only lets the next user emission store an id
     * and start listening again.
     */
    fun clear() {
        userId = null
    }
}
