/*
 * Updates the signed-in agent's profile on the server and copies each confirmed result into
 * UserContainer, so the in-memory user follows the server. Each update sends one request object
 * through IUserRepository. The cache is written in doOnSuccess, which runs only after a successful
 * response. Callers then get a Completable that no longer carries the returned agent.
 */
package cz.evlera.zenlalin.android.domain.agent

import android.graphics.Bitmap

import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.agent.identifyStatus
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.repository.user.IUserRepository
import cz.evlera.zenlalin.android.webservice.rest.request.agent.AgentStatusUpdate
import cz.evlera.zenlalin.android.webservice.rest.request.agent.AgentUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.request.user.AvatarUpdateRequest

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class AgentProfileUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val userContainer: UserContainer
) {
    /**
     * The container changes only after the server confirms the status. The raw status from the
     * response goes through identifyStatus, and a null status is stored as null.
     */
    fun setAgentStatus(status: AgentStatus): Completable {
        return userRepository.setAgentStatus(AgentStatusUpdate(status))
            .doOnSuccess { agent ->
                userContainer.updateStatus(agent.status?.let { identifyStatus(it) })
            }.ignoreElement()
    }

    /**
     * A null bitmap is still wrapped and sent. The whole returned agent replaces the cached one.
     */
    fun updateAgentAvatar(avatar: Bitmap?): Completable {
        return userRepository.updateAgentAvatar(AvatarUpdateRequest(avatar))
            .doOnSuccess { agent ->
                userContainer.updateAgent(agent)
            }.ignoreElement()
    }

    /**
     * All three fields are sent together in one request. The cached agent is replaced with the
     * server's version, not built from these arguments.
     */
    fun updateAgent(nickname: String, description: String, email: String): Completable {
        return userRepository.updateAgent(AgentUpdateRequest(nickname, description, email))
            .doOnSuccess { agent ->
                userContainer.updateAgent(agent)
            }.ignoreElement()
    }

    /**
     * This inverts the server's noPassword flag: true gives false, false gives true, and a missing
     * flag also gives false.
     */
    fun hasUserPassword(): Single<Boolean> {
        return userRepository.getUser()
            .map { userResponse ->
                return@map userResponse.noPassword?.not() ?: false
            }
    }
}
