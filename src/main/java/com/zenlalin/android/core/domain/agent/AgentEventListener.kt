/*
 * Reacts to agent websocket events by writing agent changes through AgentsUseCase. isEventRelevant
 * accepts only AgentConnectEvent and AgentUpdatedEvent, and onEventReceived maps each one to an
 * AgentsUseCase call that is started with launch().
 */
package com.zenlalin.android.core.domain.agent

import com.zenlalin.android.core.domain.common.WebSocketEventListener
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.webservice.websocket.event.agent.AgentConnectEvent
import com.zenlalin.android.core.webservice.websocket.event.agent.AgentUpdatedEvent
import com.zenlalin.android.webservice.rest.data.WSEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AgentEventListener @Inject constructor(
        messageRelay: MessageRelay,
        private val agentsUseCase: AgentsUseCase
) : WebSocketEventListener(messageRelay) {

    override fun isEventRelevant(event: WSEvent): Boolean = when (event) {
        is AgentConnectEvent -> true
        is AgentUpdatedEvent -> true
        else -> false
    }

    override fun onEventReceived(event: WSEvent) {
        // Any other event type passes through with no action; the when is a statement, so it needs
        // no else branch.
        when (event) {
            is AgentConnectEvent -> {
                // A connect event carries a whole agent, which is inserted or replaces the stored
                // one.
                agentsUseCase.insertOrReplaceAgent(event.data)
                        .launch()
            }
            is AgentUpdatedEvent -> {
                // An update event carries only the agent id and its changes, which are applied to
                // that agent.
                agentsUseCase.updateAgent(event.id, event.changes)
                        .launch()
            }
        }
    }
}
