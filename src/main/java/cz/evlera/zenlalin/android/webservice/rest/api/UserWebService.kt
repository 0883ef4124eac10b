/*
 * Declares the Retrofit endpoints for the current user, groups, agents, metrics, beta features,
 * account settings and subscription packages, and each method takes the token for the auth-token
 * header. Three methods PATCH rest/user with different body types and all decode the reply as
 * Agent, so the body class decides which fields are sent. Methods returning Single emit one
 * decoded body, while those returning Completable report only success or failure.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.webservice.rest.constants.AUTH_HEADER
import cz.evlera.zenlalin.android.webservice.rest.request.agent.AgentStatusUpdate
import cz.evlera.zenlalin.android.webservice.rest.request.agent.AgentUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.request.agent.metrics.MetricsBulkRequest
import cz.evlera.zenlalin.android.webservice.rest.request.user.AccountUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.request.user.AvatarUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.response.agent.AgentResponse
import cz.evlera.zenlalin.android.webservice.rest.response.agent.MetricsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.AccountSettingsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.BetaFeaturesResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.GroupResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.SubscriptionPackagePricingResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.UserResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * WebService for making a calls for current User's endpoints.
 */
interface UserWebService {
    /**
     * - /rest/user
     */
    @GET("rest/user")
    fun getUser(
        @Header(AUTH_HEADER) authToken: String
    ): Single<UserResponse>

    /**
     * - /rest/user
     */
    @PATCH("rest/user")
    fun patchAgentUpdate(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: AgentUpdateRequest
    ): Single<Agent>

    /**
     * - /rest/user
     */
    @PATCH("rest/user")
    fun patchAgentStatus(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: AgentStatusUpdate
    ): Single<Agent>

    /**
     * - /rest/user
     */
    @PATCH("rest/user")
    fun patchAgentAvatar(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: AvatarUpdateRequest
    ): Single<Agent>

    /**
     * - /rest/groups
     */
    @GET("rest/groups")
    fun getGroups(
        @Header(AUTH_HEADER) authToken: String
    ): Single<List<GroupResponse>>

    /**
     * - /rest/agents
     */
    @GET("rest/agents")
    fun getAgents(
        @Header(AUTH_HEADER) authToken: String,
        @Query("includeDeleted") shouldIncludeDeleted: Boolean
    ): Single<List<AgentResponse>>

    /* Metrics */
    @POST("rest/v2/metrics/bulk")
    fun getMetricsBulk(
        @Header(AUTH_HEADER) authToken: String,
        @Body params: MetricsBulkRequest
    ): Single<List<MetricsResponse>>

    /**
     * Returns one BetaFeaturesResponse object rather than a list.
     */
    @GET("rest/beta/features")
    fun getBetaFeatures(
        @Header(AUTH_HEADER) authToken: String
    ): Single<BetaFeaturesResponse>


    /**
     * The read side of rest/account; patchAccountSettings below writes the same path and decodes
     * the same response type.
     */
    @GET("rest/account")
    fun getAccountSettings(
        @Header(AUTH_HEADER) authToken: String
    ): Single<AccountSettingsResponse>

    /**
     * - /rest/account
     */
    @PATCH("rest/account")
    fun patchAccountSettings(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: AccountUpdateRequest
    ): Single<AccountSettingsResponse>

    /**
     * The JSON array is decoded into a list with one pricing response per array entry.
     */
    @GET("rest/packages")
    fun getPackages(
        @Header(AUTH_HEADER) authToken: String
    ): Single<List<SubscriptionPackagePricingResponse>>

    /**
     * Sends a PATCH with no request body, so the header is the only data sent, and the Completable
     * drops any response body.
     */
    @PATCH("rest/package/referer")
    fun patchPackageReferer(@Header(AUTH_HEADER) authToken: String): Completable

    /**
     * PATCHes rest/subscription/cancel with no request body; the caller sees only completion or
     * error.
     */
    @PATCH("rest/subscription/cancel")
    fun patchFreeSubscription(@Header(AUTH_HEADER) authToken: String): Completable
}
