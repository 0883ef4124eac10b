/*
 * Declares endpoints for the signed-in user and account: profile, account settings, groups,
 * metrics, beta features and time zones. Three methods PATCH the same rest/user path and differ
 * only in the body type they send. Beta features can be read mapped into BetaFeaturesResponse or
 * raw, and are written as a caller-built body.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.agent.AgentStatusUpdate
import com.zenlalin.android.webservice.rest.data.request.agent.metrics.MetricsBulkRequest
import com.zenlalin.android.webservice.rest.data.request.user.AccountUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.user.AvatarUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.user.UserUpdateRequest
import com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse
import com.zenlalin.android.webservice.rest.data.response.agent.MetricsResponse
import com.zenlalin.android.webservice.rest.data.response.settings.TimeZoneResponse
import com.zenlalin.android.webservice.rest.data.response.user.AccountSettingsResponse
import com.zenlalin.android.webservice.rest.data.response.user.BetaFeaturesResponse
import com.zenlalin.android.webservice.rest.data.response.user.GroupResponse
import com.zenlalin.android.webservice.rest.data.response.user.UserResponse

import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

interface UserWebService {

    @GET("rest/user")
    fun getUser(
        @Header("Authorization") authToken: String
    ): Single<UserResponse>

    @GET("rest/account")
    fun getAccountSettings(
        @Header("Authorization") authToken: String
    ): Single<AccountSettingsResponse>

    @PATCH("rest/account")
    fun patchAccountSettings(
        @Header("Authorization") authToken: String,
        @Body request: AccountUpdateRequest
    ): Single<AccountSettingsResponse>

    /**
     * patchUserUpdate, patchAgentStatus and patchAgentAvatar all PATCH rest/user. The body type
     * decides which fields are sent, and each returns AgentResponse.
     */
    @PATCH("rest/user")
    fun patchUserUpdate(
        @Header("Authorization") authToken: String,
        @Body request: UserUpdateRequest
    ): Single<AgentResponse>

    @PATCH("rest/user")
    fun patchAgentStatus(
        @Header("Authorization") authToken: String,
        @Body request: AgentStatusUpdate
    ): Single<AgentResponse>

    @PATCH("rest/user")
    fun patchAgentAvatar(
        @Header("Authorization") authToken: String,
        @Body request: AvatarUpdateRequest
    ): Single<AgentResponse>

    @GET("rest/groups")
    fun getGroups(
        @Header("Authorization") authToken: String
    ): Single<List<GroupResponse>>

    /**
     * The metrics query is sent as a POST body. The response is a list of MetricsResponse items.
     */
    @POST("rest/v2/metrics/bulk")
    fun getMetricsBulk(
        @Header("Authorization") authToken: String,
        @Body params: MetricsBulkRequest
    ): Single<List<MetricsResponse>>

    @GET("rest/beta/features")
    fun getBetaFeatures(
        @Header("Authorization") authToken: String
    ): Single<BetaFeaturesResponse>

    /**
     * Same endpoint as getBetaFeatures, but the raw Response is returned so the caller can read
     * the body without mapping.
     */
    @GET("rest/beta/features")
    fun getBetaFeaturesNotMapped(
        @Header("Authorization") authToken: String
    ): Single<Response<ResponseBody>>

    /**
     * A RequestBody is sent as-is without a converter, so the caller sets its content and media
     * type. The raw Response is returned.
     */
    @PATCH("rest/beta/features")
    fun patchBetaFeatures(
        @Header("Authorization") authToken: String,
        @Body request: RequestBody
    ): Single<Response<ResponseBody>>

    @GET("rest/timezones")
    fun getTimeZones(
        @Header("Authorization") authToken: String
    ): Single<List<TimeZoneResponse>>
}
