/*
 * Listens for websocket agent events about the signed-in user and forwards them to UserContainer.
 * Connect events replace the agent outright, while update events are applied as changes to the
 * currently connected agent.
 */
package cz.evlera.zenlalin.android.domain.user

import cz.evlera.zenlalin.android.domain.common.WebSocketEventListener
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.webservice.websocket.event.agent.AgentConnectEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.agent.AgentUpdatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserEventListener @Inject constructor(
    messageRelay: MessageRelay,
    private val userContainer: UserContainer
) : WebSocketEventListener(messageRelay) {
    /**
     * Only events whose id equals the id of the user stored in UserContainer are relevant.
     */
    override fun isEventRelevant(event: Event): Boolean {
        if (event is AgentConnectEvent && event.data.id == userContainer.user?.id) {
            return true
        }
        if (event is AgentUpdatedEvent && event.id == userContainer.user?.id) {
            return true
        }
        return false
    }

    override fun onEventReceived(event: Event) {
        if (event is AgentConnectEvent) {
            userContainer.updateAgent(event.data)
        } else if (event is AgentUpdatedEvent) {
            // If no agent is connected or the changes yield none, updateAgent receives null and
            // keeps the current value.
            val agent =
                userContainer.connectedAgent.value?.applyChanges(event.changes)?.agent
            userContainer.updateAgent(agent)
        }
    }
}
