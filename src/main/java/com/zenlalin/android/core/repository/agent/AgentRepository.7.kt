package com.zenlalin.android.core.repository.agent

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.AgentDao
import com.zenlalin.android.webservice.rest.api.AgentWebService
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Single

class AgentRepository(
        private val fastStorage: RestFastStorage,
        private val mapperFacade: DataMapperFacade,
        private val agentDao: AgentDao,
        private val agentWebService: AgentWebService
) : IAgentRepository {

    override fun getAgentById(id: String): Single<Agent> {

        // Reads only the local database; use getAgentByIdRemote to fetch from the server.
        return agentDao.getAgentById(id).map(mapperFacade::mapAgent)
    }

    override fun getAgentByIdRemote(id: String): Single<Agent> {

        // The bearer token is read when this method is called, not on subscription, so a Single
        // held and subscribed later sends that earlier token.
        return agentWebService.getAgentById(fastStorage.getBearerAccessToken(), id).map(mapperFacade::mapAgent)
    }
}
