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

	/**
	 * Each AgentEntity from the DAO becomes an Agent through the mapper facade; an empty result
	 * stays empty.
	 */
	override fun getActiveAgents() : Single<List<Agent>> {
		return agentDao
			.getActiveAgents()
			.map { listAgents -> listAgents.map<AgentEntity, Agent> { mapperFacade.map(it) } }
	}

}
