/*
 * Builds a domain Agent from a REST agent response, deriving deletion and offline flags and
 * marking the agent whose id matches currentAgentId.
 */
package cz.evlera.zenlalin.android.mapper.agent

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.agent.AgentResponse
import javax.inject.Inject

class AgentResponseToAgentMapper @Inject constructor() : Mapper<AgentResponse, Agent> {

    /**
     * Must be set before map is called; while it is null, no agent with a non-null id is marked
     * current.
     */
    var currentAgentId: String? = null

    /**
     * Offline examples: deletedAt set gives true; active false gives true; active null or true,
     * with no deletedAt, gives false.
     */
    override fun map(input: AgentResponse) = Agent(
            id = input.id,
            fullName = input.fullname.orEmpty(),
            description = input.description,
            avatar = input.avatar,
            isAgentDeleted = input.deletedAt != null,
            offline = input.deletedAt != null || input.active?.not() ?: false,
            email = input.email,
            groups = input.groups,
            isCurrentAgent = currentAgentId == input.id
    )
}
