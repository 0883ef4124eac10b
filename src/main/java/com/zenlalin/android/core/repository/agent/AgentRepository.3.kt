package com.zenlalin.android.core.repository.agent

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.AgentDao
import com.zenlalin.android.database.entity.AgentEntity
import io.reactivex.Single

class AgentRepository(
    private val mapperFacade: DataMapperFacade,
    private val agentDao: AgentDao
) : IAgentRepository {

    override fun getNotDeletedAgents(): Single<List<Agent>> {
        return agentDao.getNotDeletedAgents()
            .map {
                // Each row is mapped on its own, so an empty query result gives an empty list
                // rather than an error.
                it.map { dbItem -> mapperFacade.map<AgentEntity, Agent>(dbItem) }
            }
    }

}
