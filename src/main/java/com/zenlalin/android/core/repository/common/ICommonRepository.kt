/*
 * Declares server status checks, test chat generation for an agent, and a list of server
 * environments that is returned directly, not as a Single.
 */
package com.zenlalin.android.core.repository.common

import com.zenlalin.android.core.data.common.ServerEnvironment
import io.reactivex.Completable
import io.reactivex.Single

interface ICommonRepository {

    fun getServerStatus(): Single<Boolean>

    fun getServerEnvironments(): List<ServerEnvironment>

    fun generateChat(numberOfChats: Int, numberOfVisitors: Int, numberOfDays: Int, agentId: String): Completable

}
