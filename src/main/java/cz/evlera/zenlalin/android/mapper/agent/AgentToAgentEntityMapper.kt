/*
 * Turns a domain Agent into its stored row, falling back to the offline status when the Agent
 * carries none.
 */
package cz.evlera.zenlalin.android.mapper.agent

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.database.entity.AgentEntity
import cz.evlera.zenlalin.android.mapper.Mapper
import javax.inject.Inject

class AgentToAgentEntityMapper @Inject constructor() : Mapper<Agent, AgentEntity> {

    /**
     * Groups and the offline flag are not stored, so reading the row back through
     * AgentEntityToAgentMapper recomputes offline from status and yields empty groups.
     */
    override fun map(input: Agent) = AgentEntity(
            agentId = input.id,
            name = input.fullName,
            description = input.description,
            avatar = input.avatar,
            email = input.email,
            status = input.status ?: AgentStatus.Offline().status,
            isAgentDeleted = input.isAgentDeleted,
            isCurrentAgent = input.isCurrentAgent
    )
}
