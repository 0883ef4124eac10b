/*
 * Agent domain logic built on IAgentRepository, returning RxJava types that callers subscribe to.
 * Most members pass straight through to the repository. A few add rules of their own: merging a
 * websocket change set into the stored agent, sending profile and enabled-state updates together,
 * checking the agent limit to yield an optional upsell effect, and deciding who sees delete and
 * activate switches. Nothing is held besides the three injected collaborators.
 */
package com.zenlalin.android.core.domain.agent

import android.graphics.Bitmap

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.domain.subscription.upsell.UpsellUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.agent.IAgentRepository
import com.zenlalin.android.core.util.KOptional
import com.zenlalin.android.core.util.extensions.executeInParallel
import com.zenlalin.android.core.webservice.websocket.event.agent.AgentUpdatedEvent
import com.zenlalin.android.webservice.rest.data.response.common.ConfirmationResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class AgentsUseCase @Inject constructor(
        private val agentRepository: IAgentRepository,
        private val appConfigUseCase: AppConfigUseCase,
        private val upsellUseCase: UpsellUseCase
) {

    fun getNotDeletedAgents(): Single<List<Agent>> = agentRepository.getNotDeletedAgents()

    fun getAllAgentsFlowable(): Flowable<List<Agent>> = agentRepository.getAgentsFlowable()

    fun clearAgents(): Completable = agentRepository.deleteAllAgents()

    /**
     * Deleted agents are left out here, whereas fetchAndPersistAgents asks for them too.
     */
    fun getAgents(currentAgentId: String?): Single<List<Agent>> {
        return agentRepository.getAgents(currentAgentId, shouldIncludeDeleted = false)
    }

    fun fetchAndPersistAgents(currentAgentId: String?): Single<List<Agent>> {
        // The fetched list, deleted agents included, is written first and then emitted unchanged.
        // A fetch error is logged and still propagated, so nothing is persisted in that case.
        return agentRepository.getAgents(currentAgentId, shouldIncludeDeleted = true)
                .doOnError { Timber.e(it) }
                .flatMap { agents ->
                    agentRepository.persistAgents(agents)
                            .andThen(Single.just(agents))
                }
    }

    fun handleConversationAssignments(conversationId: String, assignIds: List<String>, unAssignIds: List<String>): Flowable<ConfirmationResponse> =
            agentRepository.handleConversationAssignments(conversationId, assignIds, unAssignIds)

    fun insertOrReplaceAgent(agent: Agent): Completable = agentRepository.persistAgent(agent)

    /**
     * Fields missing from the event keep their previous values, except for two: groups and email
     * are always taken from the event as they are. disabled sets both the inactive and the deleted
     * flag. isCurrentAgent and role always come from the stored agent.
     */
    fun updateAgent(agentId: String, changes: AgentUpdatedEvent.Changes): Completable {
        // For example, take a stored agent named "A" and changes carrying only disabled = true.
        // The result keeps the name "A" and is flagged inactive and deleted, while groups and
        // email take whatever the event holds.
        return agentRepository.getAgentById(agentId)
                .map { previousAgent ->
                    Agent(
                            id = agentId,
                            fullName = changes.fullname ?: previousAgent.fullName,
                            description = changes.description ?: previousAgent.description,
                            avatar = changes.avatar ?: previousAgent.avatar,
                            status = changes.status ?: previousAgent.status,
                            isAgentInActive = changes.disabled ?: previousAgent.isAgentInActive,
                            isAgentDeleted = changes.disabled ?: previousAgent.isAgentDeleted,
                            isCurrentAgent = previousAgent.isCurrentAgent,
                            groups = changes.groups,
                            role = previousAgent.role,
                            email = changes.email,
                    )
                }.flatMapCompletable {
                    // The write runs only if the lookup succeeded, so an agent that cannot be read
                    // is never created from the event alone.
                    agentRepository.persistAgent(it)
                }
    }

    fun getAgent(id: String): Single<Agent> = agentRepository.getAgentByIdRemote(id)

    fun updateAgent(
            id: String,
            fullName: String,
            description: String,
            role: UserRole,
            isEnabled: Boolean,
            avatar: Bitmap?
    ): Completable {
        // Both Completables are built before anything subscribes. The role is sent by its
        // serverKey, not the UserRole object.
        val updateAgent = agentRepository.updateAgent(id, fullName, description, avatar, role.serverKey)
        val enabledAgent = agentRepository.enabledAgent(id, isEnabled)
        // The profile update and the enabled flag are separate repository calls, combined into one
        // Completable by executeInParallel.
        return listOf(updateAgent, enabledAgent).executeInParallel()
    }

    fun deleteAgent(id: String): Completable = agentRepository.deleteAgentById(id)

    /**
     * fetch app config for getting agent limits,
     * get active agents count from caller,
     * compare the agent limit with active agent count
     * active agents count < AppConfig.limit.maxAgentsCount
     */
    fun getUpsellForAddAgents(
            activeAgentsCount: Int
    ): Single<KOptional<UiEffect>> {
        // For example, with maxAgentsCount 5, 4 active agents gives 4 < 5, so the result is an
        // empty optional. With 5 active agents the comparison is false, so the AGENTS upsell
        // effect is fetched and wrapped.
        return appConfigUseCase.appConfig
                .map { it.limit.maxAgentsCount }
                .map { activeAgentsCount < it }
                .flatMap {
                    if (it) {
                        // An empty KOptional tells the caller that no upsell is needed.
                        Single.just(KOptional<UiEffect>())
                    } else {
                        upsellUseCase.getUpsellUiEffectForUsageBasedFeatures(UpSellType.AGENTS).map { KOptional(it) }
                    }
                }
    }

    /**
     * Traced cases: an Owner agent is always false. A user with neither Owner nor Admin role
     * always gets false. An Admin or Owner viewing a different agent gets true. Someone viewing
     * their own record gets true only if they are Admin and the agent carries the Other role.
     */
    fun canShowDeleteAndActiveSwitch(agent: Agent, user: User): Boolean = when {
        // You can't delete Owners
        agent.role is UserRole.Owner -> false

        // Other users, and anyone acting on themselves: only Admins may act on Other agents
        (user.role !is UserRole.Owner && user.role !is UserRole.Admin) || user.id == agent.id ->
            user.role is UserRole.Admin && agent.role is UserRole.Other

        // Owners and Admins can act on anyone else
        else -> true
    }
}
