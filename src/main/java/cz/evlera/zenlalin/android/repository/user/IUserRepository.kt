/*
 * Declares the agent, subscription, metrics and feature-flag calls. Each one returns a Single or a
 * Completable. The three agent calls each take a request object and emit the resulting Agent, so
 * callers can take the updated state from that value.
 */
package cz.evlera.zenlalin.android.repository.user

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentGroup
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackage
import cz.evlera.zenlalin.android.data.user.FeatureFlags
import cz.evlera.zenlalin.android.webservice.rest.request.agent.AgentStatusUpdate
import cz.evlera.zenlalin.android.webservice.rest.request.agent.AgentUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.request.agent.metrics.MetricsBulkRequest
import cz.evlera.zenlalin.android.webservice.rest.request.user.AvatarUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.response.agent.MetricsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.UserResponse

import io.reactivex.Completable
import io.reactivex.Single

interface IUserRepository {
    fun getGroups(): Single<List<AgentGroup>>

    /**
     * Emits the web service UserResponse type as it is, unlike most calls here, which emit
     * data-layer types.
     */
    fun getUser(): Single<UserResponse>

    fun updateAgent(request: AgentUpdateRequest): Single<Agent>

    fun updateAgentAvatar(request: AvatarUpdateRequest): Single<Agent>

    fun setAgentStatus(request: AgentStatusUpdate): Single<Agent>

    /**
     * The language is a plain String and is passed through as given.
     */
    fun getSubscriptionPackages(lang: String): Single<List<SubscriptionPackage>>

    /**
     * Completes without a value, so a caller that needs the new package must fetch it separately.
     */
    fun changeToFreeSubscription(): Completable

    fun measurePackageExpired(): Completable

    /**
     * Takes one bulk request and emits a list of MetricsResponse values instead of a single
     * response.
     */
    fun getMetricsBulk(request: MetricsBulkRequest): Single<List<MetricsResponse>>

    fun getFeatureFlags(): Single<FeatureFlags>
}
