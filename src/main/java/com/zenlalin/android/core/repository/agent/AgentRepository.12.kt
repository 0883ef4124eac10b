package com.zenlalin.android.core.repository.agent

import com.zenlalin.android.webservice.rest.api.AgentWebService
import com.zenlalin.android.webservice.rest.data.request.common.IdsWrapperRequest
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Completable

// Invitation actions (resend and cancel) call the agent web service with the stored bearer token.
class AgentRepository constructor(private val agentWebService: AgentWebService, private val fastStorage: RestFastStorage) : IAgentRepository {

    /**
     * The id must parse as a Long, or toLong throws NumberFormatException here, outside the
     * Completable. The token is read at call time, not on subscribe.
     */
    override fun resendInvitation(id: String) : Completable {
        return agentWebService.postInvitationNotify(fastStorage.getBearerAccessToken(), IdsWrapperRequest(listOf(id.toLong())))
    }

    /**
     * Same rules as resendInvitation; the single id goes in a one-element list.
     */
    override fun cancelInvitation(id: String) : Completable {
        return agentWebService.postInvitationCancel(fastStorage.getBearerAccessToken(), IdsWrapperRequest(listOf(id.toLong())))
    }

}
