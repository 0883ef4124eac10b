package com.zenlalin.android.core.repository.agent

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.AgentDao
import com.zenlalin.android.database.entity.AgentEntity
import io.reactivex.Flowable

/**
 * Each DAO emission becomes a new list mapped one entity at a time; an empty emission gives an
 * empty list, and a mapper exception ends the stream.
 */
class AgentRepository (
        private val mapperFacade: DataMapperFacade,
        private val agentDao: AgentDao
) : IAgentRepository {

    // Stored agent entities are converted to domain agents through the mapper facade.
    override fun getAgentsFlowable(): Flowable<List<Agent>> = agentDao.getAllAgents().map { entities ->
        entities.map { entity ->
            mapperFacade.map<AgentEntity, Agent>(entity)
        }
    }

}
