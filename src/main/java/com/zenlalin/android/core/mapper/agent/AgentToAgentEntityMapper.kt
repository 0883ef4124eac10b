/*
 * Converts a domain Agent into an AgentEntity for storage. It fills in a default status and stores
 * the role by its server key.
 */
package com.zenlalin.android.core.mapper.agent

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.agent.AgentStatus
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.AgentEntity
import javax.inject.Inject

class AgentToAgentEntityMapper @Inject constructor() : Mapper<Agent, AgentEntity> {

    override fun map(input: Agent): AgentEntity {
        return input.run {
            // A null status is stored as AgentStatus.Offline's status. Groups have no field in the
            // entity, so a round trip through storage loses them.
            AgentEntity(
                    agentId = id,
                    name = fullName,
                    description = description,
                    avatar = avatar,
                    email = email,
                    status = status ?: AgentStatus.Offline.status,
                    isAgentDeleted = isAgentDeleted,
                    isCurrentAgent = isCurrentAgent,
                    isAgentInActive = isAgentInActive,
                    role = role.serverKey
            )
        }
    }
}
