/*
 * Declares agent operations as RxJava types: lookups and list queries return Single,
 * getAgentsFlowable returns a Flowable of agent lists that can emit more than once, and writes,
 * deletions and invitation actions return Completable, so callers learn only success or failure.
 * handleConversationAssignments takes the ids to assign and the ids to unassign for one
 * conversation together, and returns a Flowable of ConfirmationResponse values.
 */
package com.zenlalin.android.core.repository.agent

import android.graphics.Bitmap

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.webservice.rest.data.response.common.ConfirmationResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface IAgentRepository {

    fun getAgents(currentAgentId: String?, shouldIncludeDeleted: Boolean): Single<List<Agent>>

    fun getAgentById(id: String): Single<Agent>

    fun getActiveAgents(): Single<List<Agent>>

    fun getNotDeletedAgents(): Single<List<Agent>>

    fun getAgentsFlowable(): Flowable<List<Agent>>

    fun getAgentByIdRemote(id: String): Single<Agent>

    fun persistAgent(agent: Agent): Completable

    fun persistAgents(agents: List<Agent>): Completable

    fun deleteAllAgents(): Completable

    fun deleteAgentById(id: String): Completable

    fun handleConversationAssignments(
        conversationId: String,
        assignIds: List<String>,
        unAssignIds: List<String>
    ): Flowable<ConfirmationResponse>

    fun sendAgentInvitation(email: String): Single<AgentInvitation>

    fun getInvitations(): Single<List<AgentInvitation>>

    fun cancelInvitation(id: String): Completable

    fun resendInvitation(id: String): Completable

    fun enabledAgent(id: String, isEnabled: Boolean): Completable

    /**
     * Only bitmap is nullable, so an update can be sent without an image while full name,
     * description and role must always be given.
     */
    fun updateAgent(
        id: String,
        fullName: String,
        description: String,
        bitmap: Bitmap?,
        role: String
    ): Completable
}
