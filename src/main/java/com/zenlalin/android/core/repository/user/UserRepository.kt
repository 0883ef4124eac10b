/*
 * Keeps the signed-in agent in step between the local database and the server, and forwards
 * account calls. Reads come from the DAO as a stream or a one-shot Single. Server reads and
 * patches go through the web service and are turned into User or Agent by small mapper classes
 * built around the shared mapper facade. No method here writes a server result to the database by
 * itself; a caller fetches and then calls persistUser or updateUser.
 */
package com.zenlalin.android.core.repository.user

import android.content.Context
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.devtools.FeatureFlagGeneric
import com.zenlalin.android.core.data.fflags.FeatureFlags
import com.zenlalin.android.core.data.user.AccountTimeZone
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.UserDao
import com.zenlalin.android.database.entity.UserEntity
import com.zenlalin.android.webservice.rest.api.UserWebService
import com.zenlalin.android.webservice.rest.data.request.agent.AgentStatusUpdate
import com.zenlalin.android.webservice.rest.data.request.agent.metrics.MetricsBulkRequest
import com.zenlalin.android.webservice.rest.data.request.user.AccountUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.user.AvatarUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.user.UserUpdateRequest
import com.zenlalin.android.webservice.rest.data.response.agent.MetricsResponse
import com.zenlalin.android.webservice.rest.data.response.settings.TimeZoneResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * The signed-in agent: stored in the database, fetched from and updated on the server. Every
 * server call reads the bearer token when it is built.
 */
class UserRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val fastStorage: RestFastStorage,
    private val userWebService: UserWebService,
    private val mapperFacade: DataMapperFacade,
    private val userDao: UserDao,
) : IUserRepository {

    /**
     * A UserEntityMapper is built once per call, and the stream emits as often as the DAO's stream
     * does.
     */
    override fun getUserFlowable(): Flowable<User> =
        userDao.getUserFlowable().map(UserEntityMapper(mapperFacade))

    /**
     * Any error from the DAO's Single passes through unchanged, and updateUser without status
     * depends on it.
     */
    override fun getUser(): Single<User> =
        userDao.getUser().map(UserEntityMapper(mapperFacade))

    override fun persistUser(user: User): Completable =
        userDao.persistOrUpdate(mapperFacade.map<User, UserEntity>(user))

    /**
     * The mapped user is only returned, not stored.
     */
    override fun getUserRemote(): Single<User> =
        userWebService.getUser(fastStorage.bearerAccessToken).map(UserResponseMapFunction(mapperFacade))

    /**
     * The patch answer maps to an Agent, not a User, through its own mapper, and the stored user
     * is left untouched.
     */
    override fun updateAgent(request: UserUpdateRequest): Single<Agent> =
        userWebService.patchUserUpdate(fastStorage.bearerAccessToken, request).map(UserRepositoryUpdateAgentMapper(mapperFacade))

    /**
     * Avatar and status patches share AgentResponseToAgentMapper, so both answer in the same Agent
     * shape.
     */
    override fun updateAgentAvatar(request: AvatarUpdateRequest): Single<Agent> =
        userWebService.patchAgentAvatar(fastStorage.bearerAccessToken, request).map(AgentResponseToAgentMapper(mapperFacade))

    override fun setAgentStatus(request: AgentStatusUpdate): Single<Agent> =
        userWebService.patchAgentStatus(fastStorage.bearerAccessToken, request).map(AgentResponseToAgentMapper(mapperFacade))

    /**
     * Writes the four fields straight to the stored row with this id, with no server call and no
     * read first.
     */
    override fun updateUserProperties(id: String, nickname: String, description: String, email: String): Completable =
        userDao.update(id, nickname, description, email)

    /**
     * Stores the user. Without updateStatus the stored status is kept.
     */
    override fun updateUser(user: User, updateStatus: Boolean): Completable =
        if (updateStatus) {
            // The given user's status overwrites whatever is stored.
            persistUser(user)
        } else {
            // Reads first, then writes the given user carrying the stored status. For example, if
            // the stored status is A and the given one is B, A is written. If the read fails,
            // nothing is written and the error ends the Completable.
            getUser().flatMapCompletable { stored -> persistUser(user.copy(status = stored.status)) }
        }

    override fun clearUser(): Completable = userDao.clear()

    /**
     * Maps the beta-features answer through UserRepositoryFeatureFlagsMapper.
     */
    override fun getFeatureFlags(): Single<FeatureFlags> =
        userWebService.getBetaFeatures(fastStorage.bearerAccessToken).map(UserRepositoryFeatureFlagsMapper(mapperFacade))

    /**
     * Passes the server's metric responses through without mapping.
     */
    override fun getMetricsBulk(request: MetricsBulkRequest): Single<List<MetricsResponse>> =
        userWebService.getMetricsBulk(fastStorage.bearerAccessToken, request)

    /**
     * Each time-zone response is mapped to AccountTimeZone, keeping the server's order.
     */
    override fun fetchAvailableTimezones(): Single<List<AccountTimeZone>> =
        userWebService.getTimeZones(fastStorage.bearerAccessToken)
            .map { timeZones -> timeZones.map { mapperFacade.map<TimeZoneResponse, AccountTimeZone>(it) } }

    /**
     * The time zone the account's widget uses, from the account settings.
     */
    override fun fetchWidgetTimeZone(): Single<AccountTimeZone> =
        userWebService.getAccountSettings(fastStorage.bearerAccessToken)
            .map { mapperFacade.map<TimeZoneResponse, AccountTimeZone>(it.timezone) }

    /**
     * Only the zone's name goes into the request. ignoreElement drops the patch's answer, so the
     * caller sees only success or error.
     */
    override fun setWidgetTimezone(timezone: AccountTimeZone): Completable =
        userWebService.patchAccountSettings(fastStorage.bearerAccessToken, AccountUpdateRequest(timezone.name))
            .ignoreElement()

    /**
     * Sends the one flag as a JSON object of name to state, e.g. {"flag":true}.
     */
    override fun updateFeatureFlag(flag: FeatureFlagGeneric): Single<Response<ResponseBody>> =
        userWebService.patchBetaFeatures(
            fastStorage.bearerAccessToken,
            JSONObject().put(flag.name, flag.enabled).toString().toRequestBody("application/json".toMediaType())
        )

    /**
     * Returns the raw Retrofit response with the body unparsed. With a Response wrapper, a non-2xx
     * status arrives as a value, not as an error, so callers must check it.
     */
    override fun getFeatureFlagsNotMapped(): Single<Response<ResponseBody>> =
        userWebService.getBetaFeaturesNotMapped(fastStorage.bearerAccessToken)
}
