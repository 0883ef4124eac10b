/*
 * Tracks whether an agent is connected and merges websocket agent-update changes into a new Active
 * value. A None receiver or null changes return the same instance.
 */
package cz.evlera.zenlalin.android.data.agent

import cz.evlera.zenlalin.android.webservice.websocket.event.agent.AgentUpdatedEvent

sealed class ConnectedAgent(val agent: Agent?) {
    class None : ConnectedAgent(agent = null)

    class Active(agent: Agent) : ConnectedAgent(agent)

    fun applyChanges(changes: AgentUpdatedEvent.Changes?): ConnectedAgent {
        /**
         * agent is a nullable base property even on Active, so it needs this check before it can
         * be passed as non-null.
         */
        if (this is Active && agent != null && changes != null) {
            return Active(update(current = agent, changes))
        } else {
            return this
        }
    }

    /**
     * A non-null change field replaces the current value, and a null one keeps it: a null email
     * keeps the current email. The id and isCurrentAgent are copied from current.
     */
    private fun update(current: Agent, changes: AgentUpdatedEvent.Changes) =
        Agent(
            id = current.id,
            email = changes.email ?: current.email,
            fullName = changes.fullname ?: current.fullName,
            description = changes.description ?: current.description,
            avatar = changes.avatar ?: current.avatar,
            status = changes.status ?: current.status,
            groups = changes.groups,
            isCurrentAgent = current.isCurrentAgent
        )
}
