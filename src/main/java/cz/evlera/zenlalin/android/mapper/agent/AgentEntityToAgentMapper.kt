/*
 * Turns a stored agent row into the domain Agent, copying fields directly, deriving the offline
 * flag from the stored status and leaving groups empty.
 */
package cz.evlera.zenlalin.android.mapper.agent

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.database.entity.AgentEntity
import cz.evlera.zenlalin.android.mapper.Mapper
import javax.inject.Inject

class AgentEntityToAgentMapper @Inject constructor() : Mapper<AgentEntity, Agent> {

    /**
     * Any status other than the online value, unknown strings included, gives offline = true;
     * groups are not read from the entity, so the result always has an empty list.
     */
    override fun map(input: AgentEntity) = Agent(
            id = input.agentId,
            fullName = input.name,
            description = input.description,
            avatar = input.avatar,
            status = input.status,
            offline = input.status != AgentStatus.Online().status,
            isAgentDeleted = input.isAgentDeleted,
            email = input.email,
            groups = emptyList(),
            isCurrentAgent = input.isCurrentAgent
    )
}
