/*
 * Handles sign-out. It can revoke the server token through the authentication repository, then
 * resets in-memory containers and preference fields and clears persisted per-user data, all as one
 * sequential Completable chain. It then announces the logout on LogoutRelay and stops the
 * WebSocket. observeUserLogout turns events from the same relay into two flags for subscribers.
 * clearIdentify runs as soon as logout is called, while the chained steps run in order only once
 * the returned Completable is subscribed.
 */
package com.zenlalin.android.core.domain.authentication

import com.zenlalin.android.core.domain.agent.AgentsUseCase
import com.zenlalin.android.core.domain.analytics.crash.CrashReporter
import com.zenlalin.android.core.domain.chat.usecase.ConversationDraftUseCase
import com.zenlalin.android.core.domain.conversation.open.OpenConversationEventListener
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.FeatureFlagsContainer
import com.zenlalin.android.core.domain.user.UserEventListener
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.domain.visitor.VisitorListContainer
import com.zenlalin.android.core.domain.websocket.WebSocketCommunicationCoordinator
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.authentication.IAuthenticationRepository
import com.zenlalin.android.core.repository.contactproperty.IContactPropertyRepository
import com.zenlalin.android.core.repository.usage.IUsageRepository
import com.zenlalin.android.core.util.notification.CustomerIoWrapper
import com.zenlalin.android.webservice.rest.data.LogoutSource
import com.zenlalin.android.webservice.rest.domain.LogoutRelay
import com.zenlalin.android.webservice.rest.domain.TokenHandler
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case, which responsible for logout logic
 */

class LogoutUseCase @Inject constructor(
    private val featureFlagsContainer: FeatureFlagsContainer,
    private val userUseCase: UserUseCase,
    private val agentUseCase: AgentsUseCase,
    private val visitorListContainer: VisitorListContainer,
    private val authorizationRepository: IAuthenticationRepository,
    private val shortcutsUseCase: ShortcutsUseCase,
    private val openConversationUseCase: OpenConversationsUseCase,
    private val conversationDraftUseCase: ConversationDraftUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val fastStorage: FastStorage,
    private val restFastStorage: RestFastStorage,
    private val crashReporter: CrashReporter,
    private val logoutRelay: LogoutRelay,
    private val webSocketCommunicationCoordinator: WebSocketCommunicationCoordinator,
    private val openConversationEventListener: OpenConversationEventListener,
    private val userEventListener: UserEventListener,
    private val tokenHandler: TokenHandler,
    private val usageRepository: IUsageRepository,
    private val contactPropertyRepository: IContactPropertyRepository,
    private val customerIoWrapper: CustomerIoWrapper,
) {

    // first: whether a logout happened, second: whether it was caused by an expired token
    fun observeUserLogout(): Observable<Pair<Boolean, Boolean>> = logoutRelay.relay
        .map { (it !is LogoutSource.None) to (it == LogoutSource.TokenExpired || it == LogoutSource.TokenExpiredSocket) }

    /**
     * Pass true when the token is already gone so the remote call is skipped. For example,
     * logout(false) runs deleteToken and then the cleanup, while logout(true) goes straight to the
     * cleanup.
     */
    fun logout(isTokenDeleted: Boolean): Completable {
        // Runs at call time, not on subscription, so this identity reset happens even if the
        // returned Completable is never subscribed or later fails.
        customerIoWrapper.clearIdentify()
        return (if (isTokenDeleted) Completable.complete() else deleteToken())
            .andThen(clearAllStoragesAndLogoutFromApp())
    }

    /**
     * Clearing finishes before the relay event is dispatched, so observeUserLogout subscribers are
     * notified only after every clear step completes, and the socket is stopped last. Because
     * andThen stops at the first error, a failed clear means no dispatch and no socket stop.
     */
    fun clearAllStoragesAndLogoutFromApp(): Completable {
        return clearAllStorage().andThen(Completable.fromCallable {
            // In observeUserLogout, Other maps to the pair (true, false): a logout happened, but
            // not because a token expired.
            logoutRelay.dispatchLogout(LogoutSource.Other)
        }).andThen(Completable.fromCallable {
            webSocketCommunicationCoordinator.stopWebSocketCommunication()
        })
    }

    /**
     * Only the repository's remote logout runs here; no local storage is touched, so callers
     * needing local cleanup must chain clearAllStoragesAndLogoutFromApp.
     */
    fun deleteToken(): Completable = authorizationRepository.logout()

    /**
     * The synchronous resets run first inside one callable, and then each repository clear waits
     * for the previous one. Any error ends the chain and skips the remaining clears.
     */
    private fun clearAllStorage(): Completable {
        return Completable.fromCallable {
            crashReporter.clearUser()
            fastStorage.userAvatarBase64 = null
            fastStorage.logoutUrl = ""
            restFastStorage.refreshTokenUrl = ""
            fastStorage.showAskForDemoBanner = true
            tokenHandler.dump()
            featureFlagsContainer.dump()
            visitorListContainer.dump()
            // Only clears coordinator state here; stopping the connection happens later, after the
            // relay dispatch in clearAllStoragesAndLogoutFromApp.
            webSocketCommunicationCoordinator.clear()
            openConversationEventListener.clear()
            userEventListener.clear()
        }
        .andThen(shortcutsUseCase.clearShortcuts())
        .andThen(openConversationUseCase.clearConversations())
        .andThen(conversationDraftUseCase.clearConversationsDrafts())
        .andThen(agentUseCase.clearAgents())
        .andThen(appConfigUseCase.clearAppConfig())
        .andThen(userUseCase.clearUser())
        .andThen(appConfigUseCase.clearFileRules())
        .andThen(contactPropertyRepository.clearContactProperties())
        .andThen(usageRepository.clearUsageData())
    }
}
