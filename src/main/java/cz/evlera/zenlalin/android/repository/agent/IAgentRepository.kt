/*
 * Declares the agent data operations in RxJava terms: Flowable for ongoing streams, Single for
 * one-shot reads that yield a value or an error, and Completable for writes and deletes.
 */
package cz.evlera.zenlalin.android.repository.agent

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.webservice.rest.response.common.ConfirmationResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface IAgentRepository {
    fun getAgentsFlowable(): Flowable<List<Agent>>
    fun getNotDeletedAgents(): Single<List<Agent>>
    fun getActiveAgents(): Single<List<Agent>>
    fun getAgentById(id: String): Single<Agent>
    fun getAgents(currentAgentId: String, shouldIncludeDeleted: Boolean): Single<List<Agent>>
    /**
     * Both id lists apply to one conversation, and the returned Flowable may emit more than one
     * confirmation.
     */
    fun handleConversationAssignments(conversationId: String, assignIds: List<String>, unAssignIds: List<String>): Flowable<ConfirmationResponse>
    fun persistAgents(agents: List<Agent>): Completable
    fun persistAgent(agent: Agent): Completable
    fun deleteAllAgents(): Completable
}
