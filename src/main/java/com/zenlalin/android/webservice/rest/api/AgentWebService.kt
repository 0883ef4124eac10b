/*
 * Retrofit interface for the agent and invitation REST endpoints. Retrofit generates the
 * implementation, and each Single or Completable sends its HTTP request only when subscribed.
 * Every method takes the Authorization header value as a plain string, so callers must pass the
 * complete value. Completable results report success or failure and discard any response body.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.agent.AgentActiveUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.agent.AgentInvitationWrapperRequest
import com.zenlalin.android.webservice.rest.data.request.agent.AgentUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.common.IdsWrapperRequest
import com.zenlalin.android.webservice.rest.data.response.agent.AgentInvitationResponse
import com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AgentWebService {

    /**
     * The includeDeleted flag is always sent, as true or false, so deleted agents are listed only
     * when the caller asks for them.
     */
    @GET("rest/agents")
    fun getAgents(
        @Header("Authorization") authToken: String,
        @Query("includeDeleted") shouldIncludeDeleted: Boolean,
    ): Single<List<AgentResponse>>

    @GET("rest/invitations")
    fun getInvitations(
        @Header("Authorization") authToken: String,
    ): Single<List<AgentInvitationResponse>>

    /**
     * Unlike most writes here, this parses the response as a list of invitations, so the caller
     * receives what the server created.
     */
    @POST("rest/invitations")
    fun postInvitation(
        @Header("Authorization") authToken: String,
        @Body invitationWrapper: AgentInvitationWrapperRequest,
    ): Single<List<AgentInvitationResponse>>

    @GET("rest/agents/{id}")
    fun getAgentById(
        @Header("Authorization") authToken: String,
        @Path("id") agentId: String,
    ): Single<AgentResponse>

    /**
     * Changes only the active state, through its own sub-path. patchAgent sends the general update
     * to the agent path itself.
     */
    @PATCH("rest/agents/{id}/active")
    fun patchAgentActive(
        @Header("Authorization") authToken: String,
        @Path("id") agentId: String,
        @Body agentActiveUpdate: AgentActiveUpdateRequest,
    ): Completable

    @PATCH("rest/agents/{id}")
    fun patchAgent(
        @Header("Authorization") authToken: String,
        @Path("id") agentId: String,
        @Body agentUpdate: AgentUpdateRequest,
    ): Completable

    /**
     * The id is inserted into the path and URL-encoded by Retrofit before the request is sent.
     */
    @DELETE("rest/agents/{id}")
    fun deleteAgent(
        @Header("Authorization") authToken: String,
        @Path("id") agentId: String,
    ): Completable

    /**
     * Cancel and notify both take an ids wrapper, so a single request can act on several
     * invitations.
     */
    @POST("rest/invitations/cancel")
    fun postInvitationCancel(
        @Header("Authorization") authToken: String,
        @Body ids: IdsWrapperRequest,
    ): Completable

    @POST("rest/invitations/notify")
    fun postInvitationNotify(
        @Header("Authorization") authToken: String,
        @Body ids: IdsWrapperRequest,
    ): Completable
}
