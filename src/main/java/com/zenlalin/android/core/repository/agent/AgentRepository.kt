package com.zenlalin.android.core.repository.agent

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.mapper.agent.AgentResponseToAgentMapper
import com.zenlalin.android.database.dao.AgentDao
import com.zenlalin.android.webservice.rest.api.AgentWebService
import com.zenlalin.android.webservice.rest.api.ConversationWebService
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Single
import javax.inject.Inject

class AgentRepository @Inject constructor(
        private val fastStorage: RestFastStorage,
        private val mapperFacade: DataMapperFacade,
        private val agentDao: AgentDao,
        private val agentWebService: AgentWebService,
        private val conversationWebService: ConversationWebService,
        private val agentResponseToAgentMapper: AgentResponseToAgentMapper,
) : IAgentRepository {

    // Fetches the agents and maps them to domain models.
    override fun getAgents(currentAgentId: String?, shouldIncludeDeleted: Boolean): Single<List<Agent>> {
        // The token is read when getAgents is called, not when the Single is subscribed.
        return agentWebService.getAgents(
                fastStorage.bearerAccessToken,
                shouldIncludeDeleted
        ).map { agentResponseList ->
            agentResponseToAgentMapper.setCurrentAgentId(currentAgentId)

            // The current agent id is set on the shared mapper on every emission, before any item
            // is mapped, so each agent in this list is mapped against it.
            agentResponseList.map { agentResponseToAgentMapper.map(it) }
        }
    }

}
