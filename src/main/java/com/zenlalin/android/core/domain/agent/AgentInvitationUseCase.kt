package com.zenlalin.android.core.domain.agent

import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.core.repository.agent.IAgentRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Each method forwards straight to IAgentRepository, with no checks. An empty email or id reaches
 * the repository unchanged, and errors reach the subscriber unchanged.
 */
class AgentInvitationUseCase @Inject constructor(
        private val agentRepository: IAgentRepository
) {

    /**
     * Send invitation to join account
     * @param email
     * @return single with invitation
     */
    fun sendInvitation(email: String): Single<AgentInvitation> = agentRepository.sendAgentInvitation(email)

    /**
     * @return single with list of invitations
     */
    fun fetchInvitations(): Single<List<AgentInvitation>> = agentRepository.getInvitations()

    /**
     * Resend invitation to account
     * @return completable
     */
    fun resendInvitation(id: String): Completable = agentRepository.resendInvitation(id)

    /**
     * Cancel invitation to account
     * @return completable
     */
    fun cancelInvitation(id: String): Completable = agentRepository.cancelInvitation(id)

}
