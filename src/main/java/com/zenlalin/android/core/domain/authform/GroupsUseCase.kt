package com.zenlalin.android.core.domain.authform

import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.group.GroupsFilterAble
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.repository.group.IGroupRepository

import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class GroupsUseCase @Inject constructor(
    private val groupRepository: IGroupRepository,
    private val userUseCase: UserUseCase
) {

    // Falls back to the remote source when no groups are stored locally
    fun getGroups(forceRemote: Boolean): Single<List<AgentGroup>> =
        if (forceRemote) {
            fetchAndPersist()
        } else {
            groupRepository.getGroups().flatMap {
                if (it.isEmpty()) {
                    fetchAndPersist()
                } else {
                    Single.just(it)
                }
            }
        }

    /**
     * Old groups are cleared only after the remote fetch succeeds, so a failed fetch keeps the
     * stored list. The emitted list is the fetched one, not re-read from storage.
     */
    private fun fetchAndPersist() =
        groupRepository.getGroupsRemote().flatMap { agentGroups ->
            groupRepository.clearGroups()
                .andThen(groupRepository.saveGroups(agentGroups))
                .andThen(Single.just(agentGroups))
        }

    /**
     * Always forces a remote fetch. allGroupsGroup is placed first. Every entry whose key equals
     * selectedInitGroup is marked selected.
     */
    fun getFilterAbleGroups(
        allGroupsGroup: AgentGroup,
        selectedInitGroup: String
    ): Single<List<GroupsFilterAble>> =
        getGroups(true).map { listOf(allGroupsGroup) + it }
            .map {
                it.map { group ->
                    GroupsFilterAble(group.name, group.key).apply {
                        selected = selectedInitGroup == group.key
                    }
                }
            }

    /**
     * Uses stored groups when present and keeps only those whose key is in the user's
     * groupKeyList.
     */
    fun getUserGroups(): Single<List<AgentGroup>> =
        userUseCase.user.zipWith(this.getGroups(false)).map { (user, groups) ->
            groups.filter { user.groupKeyList.contains(it.key) }
        }
}
