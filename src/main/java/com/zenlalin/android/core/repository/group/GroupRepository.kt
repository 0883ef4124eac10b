/*
 * Moves the account's agent groups between three shapes through the mapper facade: database
 * entities become AgentGroup on read, server responses become AgentGroup on fetch, and AgentGroup
 * becomes entities on save. Local and remote reads are separate calls, so a caller that wants the
 * server's list stored chains getGroupsRemote into saveGroups itself.
 */
package com.zenlalin.android.core.repository.group

import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.GroupDao
import com.zenlalin.android.database.entity.GroupEntity
import com.zenlalin.android.webservice.rest.api.UserWebService
import com.zenlalin.android.webservice.rest.data.response.user.GroupResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The account's agent groups: stored in the database (sorted by name there) and fetched from the
 * server.
 */
class GroupRepository @Inject constructor(
    private val fastStorage: RestFastStorage,
    private val groupDao: GroupDao,
    private val mapperFacade: DataMapperFacade,
    private val userWebService: UserWebService,
) : IGroupRepository {

    /**
     * Maps each entity in the order the DAO returns it.
     */
    override fun getGroups(): Single<List<AgentGroup>> =
        groupDao.getAll().map { groups -> groups.map { mapperFacade.map<GroupEntity, AgentGroup>(it) } }

    /**
     * The bearer token is read when this Single is built, not when it is subscribed, so a token
     * refreshed in between is not sent.
     */
    override fun getGroupsRemote(): Single<List<AgentGroup>> =
        userWebService.getGroups(fastStorage.bearerAccessToken)
            .map { groups -> groups.map { mapperFacade.map<GroupResponse, AgentGroup>(it) } }

    override fun clearGroups(): Completable = groupDao.clear()

    /**
     * Only persists and never clears first, so clearGroups must come before it when stale groups
     * should go.
     */
    override fun saveGroups(groups: List<AgentGroup>): Completable =
        groupDao.persist(groups.map { mapperFacade.map<AgentGroup, GroupEntity>(it) })
}
