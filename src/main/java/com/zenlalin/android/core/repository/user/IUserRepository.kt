/*
 * Declares the user and agent contract in RxJava types, joining the stored User, which can be
 * observed, read, persisted and cleared, with remote calls for agent profile, avatar, status,
 * metrics, time zones and feature flags. Agent updates take request objects and emit the resulting
 * Agent, whereas updateUserProperties takes plain fields and emits nothing. Two feature flag
 * methods return the raw Retrofit response, not a mapped model.
 */
package com.zenlalin.android.core.repository.user

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.devtools.FeatureFlagGeneric
import com.zenlalin.android.core.data.fflags.FeatureFlags
import com.zenlalin.android.core.data.user.AccountTimeZone
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.webservice.rest.data.request.agent.AgentStatusUpdate
import com.zenlalin.android.webservice.rest.data.request.agent.metrics.MetricsBulkRequest
import com.zenlalin.android.webservice.rest.data.request.user.AvatarUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.user.UserUpdateRequest
import com.zenlalin.android.webservice.rest.data.response.agent.MetricsResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response

interface IUserRepository {
    fun getUserFlowable(): Flowable<User>
    fun getUser(): Single<User>
    fun persistUser(user: User): Completable
    fun getUserRemote(): Single<User>
    /**
     * Each of the three agent updates emits an Agent, so the caller gets the result of the change
     * back rather than only a completion signal.
     */
    fun updateAgent(request: UserUpdateRequest): Single<Agent>
    fun updateAgentAvatar(request: AvatarUpdateRequest): Single<Agent>
    fun setAgentStatus(request: AgentStatusUpdate): Single<Agent>
    fun updateUserProperties(id: String, nickname: String, description: String, email: String): Completable
    /**
     * updateStatus defaults to true, so a caller that omits it gets the default behaviour and must
     * pass false explicitly to opt out.
     */
    fun updateUser(user: User, updateStatus: Boolean = true): Completable
    fun clearUser(): Completable
    fun getFeatureFlags(): Single<FeatureFlags>
    fun getMetricsBulk(request: MetricsBulkRequest): Single<List<MetricsResponse>>
    fun fetchAvailableTimezones(): Single<List<AccountTimeZone>>
    fun fetchWidgetTimeZone(): Single<AccountTimeZone>
    fun setWidgetTimezone(timezone: AccountTimeZone): Completable
    /**
     * Returning Response<ResponseBody> leaves checking the HTTP status and reading the body to the
     * caller, and an unread body has to be closed by it.
     */
    fun updateFeatureFlag(flag: FeatureFlagGeneric): Single<Response<ResponseBody>>
    fun getFeatureFlagsNotMapped(): Single<Response<ResponseBody>>
}
