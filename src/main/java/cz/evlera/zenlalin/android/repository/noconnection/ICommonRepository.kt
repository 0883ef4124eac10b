/*
 * Declares the server status check and test chat generation for one agent.
 */
package cz.evlera.zenlalin.android.repository.noconnection

import io.reactivex.Completable
import io.reactivex.Single

interface ICommonRepository {

    fun getServerStatus(): Single<Boolean>

    fun generateChat(numberOfChats: Int, numberOfVisitors: Int, numberOfDays: Int, agentId: String): Completable
}
