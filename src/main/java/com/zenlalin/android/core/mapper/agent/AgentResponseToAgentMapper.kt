/*
 * Turns a REST AgentResponse into a domain Agent. It derives the deleted and inactive flags from
 * the response fields and marks the current agent by comparing ids.
 */
package com.zenlalin.android.core.mapper.agent

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse
import javax.inject.Inject

class AgentResponseToAgentMapper @Inject constructor() : Mapper<AgentResponse, Agent> {

    /**
     * Shared by every later map call on this instance; set it before mapping so the agent whose id
     * matches gets isCurrentAgent true.
     */
    var currentAgentId: String? = null

    override fun map(input: AgentResponse): Agent {
        return input.run {
            // With deletedAt set, the agent is inactive; otherwise active false means inactive,
            // while active true or null means active. A null fullname becomes an empty string.
            Agent(
                    id = id,
                    fullName = fullname.orEmpty(),
                    description = description,
                    avatar = avatar,
                    isAgentDeleted = deletedAt != null,
                    isAgentInActive = deletedAt != null || active?.not() ?: false,
                    email = email,
                    groups = groups,
                    isCurrentAgent = (currentAgentId == id),
                    role = (UserRole.fromKey(role))
            )
        }
    }
}
