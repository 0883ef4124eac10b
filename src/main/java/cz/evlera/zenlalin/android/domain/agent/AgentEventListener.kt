/*
 * Turns agent web socket events from the relay into writes to the local agent store through
 * AgentsUseCase. A connect event stores the full agent it carries, and an update event merges its
 * changes into the stored agent.
 */
package cz.evlera.zenlalin.android.domain.agent

import cz.evlera.zenlalin.android.domain.common.WebSocketEventListener
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.webservice.websocket.event.agent.AgentConnectEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.agent.AgentUpdatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AgentEventListener @Inject constructor(
    messageRelay: MessageRelay,
    private val agentsUseCase: AgentsUseCase
) : WebSocketEventListener(messageRelay) {

    /**
     * Only connect and update events count as relevant, so the when in onEventReceived needs no
     * else branch.
     */
    override fun isEventRelevant(event: Event) = event is AgentConnectEvent || event is AgentUpdatedEvent

    override fun onEventReceived(event: Event) {
        when (event) {
            is AgentConnectEvent -> {
                // The whole agent in the event replaces any stored agent with the same id; the
                // resulting Completable goes to the inherited launch.
                launch(agentsUseCase.insertOrReplaceAgent(agent = event.data))
            }
            is AgentUpdatedEvent -> {
                // This passes only the id and the changed fields; updateAgent reads the stored
                // agent and fills the gaps.
                launch(agentsUseCase.updateAgent(event.id, event.changes))
            }
        }
    }
}
