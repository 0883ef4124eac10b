/*
 * Handles websocket events for the signed-in user. It waits for the first user emitted by the user
 * stream, keeps that user's id, and only then starts the base listener on its single thread. Agent
 * connect and update events are accepted only when they carry the kept id, while subscription and
 * block-status events always pass. Accepted events become user or app-config updates that are
 * started through launch. clear resets the id, so the next emitted user starts the base listener
 * again.
 */
package com.zenlalin.android.core.domain.user

import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.common.WebSocketEventListener
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.webservice.websocket.event.agent.AgentConnectEvent
import com.zenlalin.android.core.webservice.websocket.event.agent.AgentUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.user.AccountBlockStatusChangedEvent
import com.zenlalin.android.webservice.rest.data.WSEvent
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackageResponse

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class UserEventListener @Inject constructor(
    messageRelay: MessageRelay,
    private val userUseCase: UserUseCase,
    private val appConfigUseCase: AppConfigUseCase,
) : WebSocketEventListener(messageRelay) {

    private var userId: String? = null

    /**
     * customThread is ignored, and the base listener is always started on singleThread.
     */
    override fun startListening(customThread: Scheduler?) {
        userUseCase.userFlowable
            .subscribeOn(singleThread)
            .subscribe({ user ->
                if (userId == null) {
                    userId = user.id
                    super.startListening(singleThread)
                }
            }, { error ->
                Timber.e(error)
            })
            .disposeWith(compositeDisposable)
    }

    override fun isEventRelevant(event: WSEvent): Boolean {
        // && binds tighter than ||, so each id check applies only to its own event type.
        return event is AgentConnectEvent && event.data.id == userId ||
                event is AgentUpdatedEvent && event.id == userId ||
                event is SubscriptionPackageResponse ||
                event is AccountBlockStatusChangedEvent
    }

    override fun onEventReceived(event: WSEvent) {
        when (event) {
            is AgentConnectEvent -> launch(userUseCase.updateUser(event.data))
            is AgentUpdatedEvent -> launch(userUseCase.updateUser(event.changes))
            is SubscriptionPackageResponse -> launch(appConfigUseCase.updatePackageData(event))
            is AccountBlockStatusChangedEvent -> launch(appConfigUseCase.updateBlockedStatus(event.isBlocked))
        }
    }

    fun clear() {
        userId = null
    }
}
