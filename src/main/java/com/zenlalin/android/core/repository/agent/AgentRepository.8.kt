package com.zenlalin.android.core.repository.agent

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.AgentDao
import com.zenlalin.android.database.entity.AgentEntity
import io.reactivex.Completable

class AgentRepository(
    private val mapperFacade: DataMapperFacade,
    private val agentDao: AgentDao,
) : IAgentRepository {

    override fun persistAgents(agents: List<Agent>): Completable {
        // Mapping runs when this method is called, not when the Completable is subscribed; an
        // empty list is still passed to saveAgents.
        val agentsEntities = agents.map { agent ->
            mapperFacade.map<Agent, AgentEntity>(agent)
        }
        return agentDao.saveAgents(agentsEntities)
    }
}
