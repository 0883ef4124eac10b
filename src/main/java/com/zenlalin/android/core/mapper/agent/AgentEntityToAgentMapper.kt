/*
 * Builds a domain Agent from a stored AgentEntity by copying its fields directly and rebuilding
 * the role from its stored key.
 */
package com.zenlalin.android.core.mapper.agent

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.AgentEntity
import javax.inject.Inject

class AgentEntityToAgentMapper @Inject constructor() : Mapper<AgentEntity, Agent> {

    override fun map(input: AgentEntity): Agent {
        return input.run {
            // The entity holds no groups, so an agent read from storage always has an empty group
            // list. The role goes through UserRole.fromKey, the reverse of the serverKey written
            // by AgentToAgentEntityMapper.
            Agent(
                    id = agentId,
                    fullName = name,
                    description = description,
                    avatar = avatar,
                    status = status,
                    isAgentInActive = isAgentInActive,
                    isAgentDeleted = isAgentDeleted,
                    email = email,
                    groups = emptyList(),
                    isCurrentAgent = isCurrentAgent,
                    role = UserRole.fromKey(role)
            )
        }
    }

}
