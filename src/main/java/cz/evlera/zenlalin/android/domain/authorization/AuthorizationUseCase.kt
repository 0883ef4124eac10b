/*
 * Handles sign-in, token checks, password change and wiping local data. Every login or token check
 * passes the returned user through updateUser, which stores it, rejects disabled accounts and
 * registers the user with the Smartlook SDK. Logins then also push the chosen agent status. Logout
 * and clearUserMemory end in clearAllStorage, and nothing runs until the caller subscribes to the
 * returned Rx type.
 */
package cz.evlera.zenlalin.android.domain.authorization

import com.smartlook.sdk.smartlook.Smartlook
import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.agent.identifyStatus
import cz.evlera.zenlalin.android.data.exception.UserDisabledException
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase
import cz.evlera.zenlalin.android.domain.chat.ConversationDraftUseCase
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase
import cz.evlera.zenlalin.android.domain.shortcuts.ShortcutsUseCase
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.domain.visitor.VisitorContainer
import cz.evlera.zenlalin.android.repository.authorization.IAuthorizationRepository
import cz.evlera.zenlalin.android.repository.user.IUserRepository
import cz.evlera.zenlalin.android.webservice.rest.request.agent.AgentStatusUpdate
import cz.evlera.zenlalin.android.webservice.rest.request.auth.LoginCommonRequest
import cz.evlera.zenlalin.android.webservice.rest.request.auth.LoginGoogleRequest
import cz.evlera.zenlalin.android.webservice.rest.request.user.PasswordUpdateRequest
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class AuthorizationUseCase @Inject constructor(
    private val userContainer: UserContainer,
    private val agentUseCase: AgentsUseCase,
    private val visitorContainer: VisitorContainer,
    private val authorizationRepository: IAuthorizationRepository,
    private val userRepository: IUserRepository,
    private val shortcutsUseCase: ShortcutsUseCase,
    private val openConversationUseCase: OpenConversationsUseCase,
    private val conversationDraftUseCase: ConversationDraftUseCase,
    private val appConfigUseCase: AppConfigUseCase
) {
    /**
     * Refreshes the stored user from the server token check and leaves the agent status unchanged.
     */
    fun verifyUser(): Single<User> = authorizationRepository.verifyUserToken()
        .updateUser()

    fun googleLogin(googleToken: String, agentStatus: AgentStatus): Single<User> {
        return authorizationRepository.googleLogin(LoginGoogleRequest(googleToken)).updateUser().makeLoginCall(agentStatus)
    }

    fun commonLogin(email: String, password: String, agentStatus: AgentStatus): Single<User> {
        return authorizationRepository.commonLogin(LoginCommonRequest(email, password))
            .updateUser()
            .makeLoginCall(agentStatus)
    }

    /**
     * Sets the agent status after the user is stored. The status response is discarded and the
     * earlier user is emitted, and a failed status call fails the whole login.
     */
    private fun Single<User>.makeLoginCall(agentStatus: AgentStatus): Single<User> = this.flatMap { user ->
        userRepository.setAgentStatus(AgentStatusUpdate(agentStatus = agentStatus))
            .flatMap { Single.just(user) }
    }

    private fun Single<User>.updateUser(): Single<User> {
        return map { user ->
            userContainer.setData(domain = user.filesHost, token = user.authToken, user = user)
            if (user.isUserDisabled) throw UserDisabledException()
            val moshi = Moshi.Builder().build()
            // The user is turned into a JSON map, and any entry whose value equals the auth token
            // is dropped. For example, {id, email, authToken} becomes {id, email} before
            // serialization.
            val userProperties = (moshi.adapter(User::class.java).toJsonValue(user) as? Map<*, *>)
                ?.filterValues { it == null || it != user.authToken }
            Smartlook.setUserIdentifier(user.id, moshi.adapter(Any::class.java).toJson(userProperties))
            user
        }
    }


    fun logoutAndClearCacheStorage(): Completable {
        // Storage is cleared only after logout completes, so a logout error skips the clearing.
        return authorizationRepository.logout()
            .andThen(clearAllStorage())
    }

    fun clearAllStorage(): Completable {
        // The containers are dumped on subscription. The stores after them are cleared in the
        // listed order, and an error in one of them stops all the later ones.
        return Completable.fromCallable {
            userContainer.dump()
            visitorContainer.dump()
        }
            .andThen(shortcutsUseCase.clearShortcuts())
            .andThen(openConversationUseCase.clearConversations())
            .andThen(agentUseCase.clearAgents())
            .andThen(conversationDraftUseCase.clearConversationsDrafts())
            .andThen(appConfigUseCase.clearAppConfig())
    }

    fun updateAgentPassword(oldPassword: String, newPassword: String): Completable {
        // After the password change, the agent is logged in again with the new password. This uses
        // the current user's email and the returned agent's status, or Offline when the agent has
        // no status.
        return authorizationRepository.updateAgentPassword(PasswordUpdateRequest(oldPassword = oldPassword, newPassword = newPassword))
            .flatMap { agent: Agent ->
                commonLogin(
                    userContainer.userLiveData.value?.email ?: "",
                    newPassword,
                    agent.status?.identifyStatus() ?: AgentStatus.Offline()
                )
            }
            .ignoreElement()
    }

    /**
     * Chooses a path from the two flags. When both are true it logs out and then clears, when only
     * clearUserMemory is true it clears locally, and any other combination does nothing. The info
     * message is logged in every case.
     */
    fun clearUserMemory(clearUserMemory: Boolean, tryLogout: Boolean) = kotlin.run {
        Timber.i("You have been logged out. Token expired.")
        try {
            when {
                clearUserMemory && tryLogout -> logoutAndClearCacheStorage()
                clearUserMemory && !tryLogout -> clearAllStorage()
                else -> Completable.complete()
            }
        } catch (e: Exception) {
            Timber.e(e)
            clearAllStorage()
        }
    }
}
