/*
 * Wraps the server reachability check and test chat generation behind ICommonRepository. The auth
 * token is attached only to the generation request.
 */
package cz.evlera.zenlalin.android.repository.noconnection

import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.rest.api.CommonWebService
import cz.evlera.zenlalin.android.webservice.rest.request.common.GenerateChatsRequest

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class CommonRepository @Inject constructor(private val fastStorage: FastStorage, private val commonWebService: CommonWebService) : ICommonRepository {

    /**
     * Any error from the status call, including a network failure, becomes false instead of an
     * error. Subscribers therefore only see true or false.
     */
    override fun getServerStatus(): Single<Boolean> {
        return commonWebService.getServerStatus()
                .map { true }
                .onErrorReturn { false }
    }

    /**
     * The single agentId is wrapped in a one-element list, so each call generates chats for
     * exactly one agent.
     */
    override fun generateChat(numberOfChats: Int, numberOfVisitors: Int, numberOfDays: Int, agentId: String): Completable {
        return commonWebService.postGenerateChats(fastStorage.getAuthToken(), GenerateChatsRequest(
                numberOfVisitors = numberOfVisitors,
                numberOfChats = numberOfChats,
                numberOfDays = numberOfDays,
                agentsId = listOf(agentId)
        ))
    }
}
