/*
 * Implements ICommonRepository by delegating to CommonWebService, reading the bearer token from
 * RestFastStorage and converting ServerEnvironmentHandler's environment strings into
 * ServerEnvironment objects through DataMapperFacade.
 */
package com.zenlalin.android.core.repository.common

import com.zenlalin.android.core.data.common.ServerEnvironment
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.api.CommonWebService
import com.zenlalin.android.webservice.rest.data.request.common.GenerateChatsRequest
import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class CommonRepository @Inject constructor(
    private val fastStorage: RestFastStorage,
    private val commonWebService: CommonWebService,
    private val serverEnvironmentHandler: ServerEnvironmentHandler,
    private val dataMapperFacade: DataMapperFacade
) : ICommonRepository {

    /**
     * The response value is discarded, and any error, including a network failure, is turned into
     * false, so the returned Single never fails.
     */
    override fun getServerStatus(): Single<Boolean> =
        commonWebService.getServerStatus().map { true }.onErrorReturn { false }

    /**
     * The bearer token is read from fast storage on each call; the request gets numberOfVisitors
     * before numberOfChats, and agentId is wrapped in a one-element list.
     */
    override fun generateChat(
        numberOfChats: Int,
        numberOfVisitors: Int,
        numberOfDays: Int,
        agentId: String
    ): Completable =
        commonWebService.postGenerateChats(
            fastStorage.bearerAccessToken,
            GenerateChatsRequest(
                numberOfVisitors,
                numberOfChats,
                numberOfDays,
                listOf(agentId)
            )
        )

    /**
     * Mapped synchronously on every call, keeping the order of the handler's list.
     */
    override fun getServerEnvironments(): List<ServerEnvironment> {
        return serverEnvironmentHandler.serverEnvironments.map {
            dataMapperFacade.map<String, ServerEnvironment>(it)
        }
    }
}
