/*
 * Contract for agent groups: two reads that each emit a list of AgentGroup, plus clear and save
 * operations that complete without a value.
 */
package com.zenlalin.android.core.repository.group

import com.zenlalin.android.core.data.group.AgentGroup
import io.reactivex.Completable
import io.reactivex.Single

interface IGroupRepository {
    fun getGroups(): Single<List<AgentGroup>>
    fun getGroupsRemote(): Single<List<AgentGroup>>
    fun clearGroups(): Completable
    fun saveGroups(groups: List<AgentGroup>): Completable
}
