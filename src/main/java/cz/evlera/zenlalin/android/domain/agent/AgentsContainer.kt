/*
 * Holds the app's list of agents and keeps it current from full agent data and partial update
 * events. Both readers filter the shared data list on every access, and both writers change it
 * only inside modify, whose lambda returns the list it edited.
 */
package cz.evlera.zenlalin.android.domain.agent

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.MinimalAgent
import cz.evlera.zenlalin.android.domain.common.DataContainer
import cz.evlera.zenlalin.android.webservice.websocket.event.agent.AgentUpdatedEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AgentsContainer @Inject constructor() : DataContainer<MinimalAgent>() {
    /**
     * Built anew on each read, so callers get a snapshot that later changes do not alter.
     */
    val activeAgents: List<MinimalAgent>
        get() = data.filter { !it.isAgentInActive }

    val notDeletedAgents: List<MinimalAgent>
        get() {
            return data.filter { !it.isAgentDeleted }
        }

    /**
     * Updates agent
     */
    fun updateAgent(agentId: String, changes: AgentUpdatedEvent.Changes) {
        // When no agent has agentId, the list comes back unchanged, so an update event never adds
        // an agent.
        modify { agents ->
            agents.indexOfFirst { it.id == agentId }
                    .takeIf { it != -1 }?.let { index ->

                        agents[index].let {
                            // Each null field in changes keeps the current value; for example, a
                            // change carrying only status copies everything else, and avatarInfo
                            // is always kept.
                            agents[index] = MinimalAgent(
                                    id = agentId,
                                    fullname = changes.fullname ?: it.fullname,
                                    avatar = changes.avatar ?: it.avatar,
                                    description = changes.description ?: it.description,
                                    status = changes.status ?: it.status,
                                    disabled = changes.disabled ?: it.disabled,
                                    avatarInfo = it.avatarInfo
                            )
                        }
                    }

            agents
        }
    }

    /**
     * Inserts or replaces agent into data list
     */
    fun insertOrReplaceAgent(connectedAgent: Agent) {
        // An unknown id is appended at the end, while a known id is replaced in place, keeping its
        // position.
        modify { agents ->
            agents.indexOfFirst { it.id == connectedAgent.id }
                    .let { index ->
                        if (index == -1) {
                            agents.add(connectedAgent)
                        } else {
                            agents[index] = connectedAgent
                        }
                    }

            agents
        }
    }
}
