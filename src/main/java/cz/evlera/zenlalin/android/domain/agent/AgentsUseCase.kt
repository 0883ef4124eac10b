/*
 * Domain access to the agents held by IAgentRepository. It passes through reads, refreshes from
 * the server and writes the local copy, and it merges web socket change sets into stored agents.
 * Most methods forward to the repository directly. fetchAndPersistAgents and updateAgent chain a
 * read into a persist, so the Completable or Single finishes only after the write.
 */
package cz.evlera.zenlalin.android.domain.agent

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.repository.agent.IAgentRepository
import cz.evlera.zenlalin.android.webservice.rest.response.common.ConfirmationResponse
import cz.evlera.zenlalin.android.webservice.websocket.event.agent.AgentUpdatedEvent

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class AgentsUseCase @Inject constructor(
    private val agentRepository: IAgentRepository
) {

    fun getActiveAgents(): Single<List<Agent>> {
        return agentRepository.getActiveAgents()
    }

    fun getNotDeletedAgents(): Single<List<Agent>> {
        return agentRepository.getNotDeletedAgents()
    }

    fun getAllAgentsFlowable(): Flowable<List<Agent>> {
        return agentRepository.getAgentsFlowable()
    }

    fun clearAgents(): Completable {
        return agentRepository.deleteAllAgents()
    }

    /**
     * Asks the repository for a refreshed agent list for the current agent id. It stores the list
     * and then emits that same list. A failed persist fails the whole Single.
     */
    fun fetchAndPersistAgents(currentAgentId: String): Single<List<Agent>> {
        return agentRepository.getAgents(currentAgentId, refresh = true)
            .doOnError {
                // Logging does not swallow the error; it still reaches the subscriber.
                Timber.e(it)
            }
            .flatMap { agents ->
                agentRepository.persistAgents(agents).andThen(
                    Single.just(agents)
                )
            }
    }

    /**
     * The lists may hold nulls and are forwarded unchanged; the Flowable emits the repository's
     * confirmations.
     */
    fun handleConversationAssignments(
        conversationId: String,
        assignIds: List<String?>,
        unAssignIds: List<String?>
    ): Flowable<ConfirmationResponse> {
        return agentRepository.handleConversationAssignments(
            conversationId = conversationId,
            assignIds = assignIds,
            unAssignIds = unAssignIds
        )

    }

    fun insertOrReplaceAgent(agent: Agent): Completable {
        return agentRepository.persistAgent(agent = agent)
    }

    /**
     * The new agent is built from the stored one. Name, description, avatar and status keep their
     * stored values when the event leaves them null, and isCurrentAgent is always kept. isDeleted,
     * email and groups come from the event alone, with a missing disabled flag read as false.
     */
    fun updateAgent(agentId: String, changes: AgentUpdatedEvent.Changes): Completable {
        return agentRepository.getAgentById(agentId)
            .map { previousAgent ->
                Agent(
                    id = agentId,
                    fullName = changes.fullname ?: previousAgent.fullName,
                    description = changes.description ?: previousAgent.description,
                    avatar = changes.avatar ?: previousAgent.avatar,
                    status = changes.status ?: previousAgent.status,
                    isDeleted = changes.disabled ?: false,
                    isCurrentAgent = previousAgent.isCurrentAgent,
                    email = changes.email,
                    groups = changes.groups
                )
            }
            .flatMapCompletable {
                // The rebuilt agent is written through the same persistAgent used for connect
                // events.
                agentRepository.persistAgent(it)
            }
    }
}
