package cz.evlera.zenlalin.android.repository.user

import android.content.Context

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentGroup
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackage
import cz.evlera.zenlalin.android.data.user.FeatureFlags
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.rest.api.UserWebService
import cz.evlera.zenlalin.android.webservice.rest.api.WebDataWebService
import cz.evlera.zenlalin.android.webservice.rest.request.agent.AgentStatusUpdate
import cz.evlera.zenlalin.android.webservice.rest.request.agent.AgentUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.request.agent.metrics.MetricsBulkRequest
import cz.evlera.zenlalin.android.webservice.rest.request.user.AvatarUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.response.agent.MetricsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.UserResponse

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository class for every kind of operation with user or agent.
 *
 * @constructor Constructor with inject enables Hilt injection. Hilt then provides already build dependencies
 * to the constructor parameters.
 *
 * @param context Application context.
 * @param fastStorage FastStorage for easy access to basic data of user.
 * @param userWebService For making rest api calls related to operation with user.
 * @param webDataWebService For making rest api calls related to operation with web data.
 * @param mapperFacade Mapper facade for mapping between objects of different types.
 */
@Singleton
class UserRepository @Inject constructor(
    @ApplicationContext
    val context: Context,
    private val fastStorage: FastStorage,
    private val userWebService: UserWebService,
    private val webDataWebService: WebDataWebService,
    private val mapperFacade: DataMapperFacade
) : IUserRepository {

    /**
     * The token is read when this method is called, not on subscribe, so a kept Single that is
     * subscribed again sends the token it first read. The same holds for every call here.
     */
    override fun setAgentStatus(request : AgentStatusUpdate): Single<Agent> {
        return userWebService.patchAgentStatus(fastStorage.authToken, request)
    }

    override fun updateAgent(request: AgentUpdateRequest): Single<Agent> {
        return userWebService.patchAgentUpdate(fastStorage.authToken, request)
    }

    override fun updateAgentAvatar(request: AvatarUpdateRequest): Single<Agent> {
        return userWebService.patchAgentAvatar(fastStorage.authToken, request)
    }

    override fun getMetricsBulk(request: MetricsBulkRequest): Single<List<MetricsResponse>> {
        return userWebService.getMetricsBulk(fastStorage.authToken, request)
    }

    override fun getUser() : Single<UserResponse> {
        return userWebService.getUser(fastStorage.authToken)
    }

    override fun measurePackageExpired() : Completable {
        return userWebService.patchPackageReferer(fastStorage.authToken)
    }

    override fun changeToFreeSubscription() : Completable {
        return userWebService.patchFreeSubscription(fastStorage.authToken)
    }
    /**
     * Each group is mapped one by one, keeping the order; an empty list gives an empty list.
     */
    override fun getGroups() : Single<List<AgentGroup>> {
        return userWebService.getGroups(fastStorage.authToken)
            .map {
                it.map(mapperFacade::map)
            }
    }

    /**
     * The beta features response is turned into FeatureFlags by the mapper facade, so callers
     * never see the raw response.
     */
    override fun getFeatureFlags() : Single<FeatureFlags> {
        return userWebService.getBetaFeatures(fastStorage.authToken)
            .map(mapperFacade::map)
    }

    /**
     * Both requests run and the result holds only when both succeed; an error from either fails
     * the whole Single. zipWith pairs the packages with the features as one result for the mapper.
     * Only the features call gets lang.
     */
    override fun getSubscriptionPackages(lang : String) : Single<List<SubscriptionPackage>> {
        return userWebService.getPackages(fastStorage.authToken)
            .zipWith(webDataWebService.getPackageFeatures(lang))
            .map { result ->
                return@map mapperFacade.subscriptionPackageResponseToSubscriptionPackageMapper.map(result)
            }
    }
}
