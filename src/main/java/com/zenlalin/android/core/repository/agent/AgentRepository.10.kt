package com.zenlalin.android.core.repository.agent

import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.api.AgentWebService
import com.zenlalin.android.webservice.rest.data.request.agent.AgentInvitationRequest
import com.zenlalin.android.webservice.rest.data.request.agent.AgentInvitationWrapperRequest
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Single

class AgentRepository(
    private val fastStorage: RestFastStorage,
    private val mapperFacade: DataMapperFacade,
    private val agentWebService: AgentWebService,
) : IAgentRepository {

    override fun sendAgentInvitation(email: String): Single<AgentInvitation> {
        // The bearer token is read once when this method is called.
        return agentWebService.postInvitation(
            fastStorage.getBearerAccessToken(),
            AgentInvitationWrapperRequest(
                listOf((AgentInvitationRequest(email)))
            )
        ).map {
            // Only one invitation is sent, so only the first response is mapped; an empty response
            // makes first() throw, which fails the Single instead of emitting.
            it.first().let(mapperFacade.getAgentInvitationResponseToAgentInvitationMapper()::map)
        }
    }
}
