package com.zenlalin.android.core.repository.agent

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.AgentDao
import com.zenlalin.android.database.entity.AgentEntity

import io.reactivex.Completable

class AgentRepository(private val mapperFacade: DataMapperFacade, private val agentDao: AgentDao) : IAgentRepository {

    /**
     * Maps the agent to its database entity at call time, then returns the DAO's save Completable.
     */
    override fun persistAgent(agent: Agent): Completable =
        agentDao.saveAgent(mapperFacade.map<Agent, AgentEntity>(agent))
}
