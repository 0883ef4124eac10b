/*
 * Finishes a login from a token response. It stores the client id, persists the tokens, connects
 * the account on the server, refreshes the tokens, and then syncs account data. Both login entry
 * points share this pipeline and differ only in how the token is requested. A failing step ends
 * the returned Completable with that error, and the later steps are skipped.
 */
package com.zenlalin.android.core.domain.authentication

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenlalin.android.core.data.authentication.AuthenticationTokenData
import com.zenlalin.android.core.data.exception.KeyCloackGetDiscoveryDocumentFailed
import com.zenlalin.android.core.data.login.InstantLogin
import com.zenlalin.android.core.domain.analytics.crash.CrashReporter
import com.zenlalin.android.core.domain.user.AccountSyncUseCase
import com.zenlalin.android.core.repository.authentication.IAuthenticationRepository
import com.zenlalin.android.core.repository.authentication.IKeyCloackRepository
import com.zenlalin.android.webservice.rest.domain.TokenHandler
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class AuthenticationUseCase @Inject constructor(
    private val accountSyncUseCase: AccountSyncUseCase,
    private val tokenHandler: TokenHandler,
    private val authorizationRepository: IAuthenticationRepository,
    private val restFastStorage: RestFastStorage,
    private val crashReporter: CrashReporter,
    private val keyCloackRepository: IKeyCloackRepository
) {

    /**
     * The codeVerifier must be the one whose challenge went into the authorization URL, or the
     * token request is rejected.
     */
    fun login(url: String, code: String, codeVerifier: String): Completable {
        val tokenResponse = keyCloackRepository.getToken(url, code, codeVerifier)
        return processSuccessfulLogin(tokenResponse)
    }

    fun loginInstant(url: String, instantLogin: InstantLogin): Completable {
        val tokenResponse = keyCloackRepository.getTokenWithInstantLogin(url, instantLogin)
        return processSuccessfulLogin(tokenResponse)
    }

    /**
     * Nothing runs until the result is subscribed. The storage writes happen inside map, so they
     * always come before connectAccount.
     */
    private fun processSuccessfulLogin(tokenResponse: Single<Pair<AuthenticationTokenData, String>>): Completable =
        tokenResponse
            .map { (tokenData, clientId) ->
                restFastStorage.clientId = clientId
                tokenHandler.persist(
                    tokenData.idToken,
                    tokenData.accessToken,
                    tokenData.expiresIn,
                    tokenData.refreshToken
                )
            }
            .flatMapCompletable {
                // connectAccount starts only after the tokens are persisted. The refreshed token
                // value is discarded, and only completion or error is passed on.
                authorizationRepository
                    .connectAccount()
                    .andThen(tokenHandler.callRefreshTokenAndPersistNewTokens())
                    .ignoreElement()
            }.syncAccountData()

    /**
     * Runs only once the upstream completes; its calls are built then, so they carry the tokens
     * stored by the login. The crash reporter user is set from the synced account id, so a failed
     * sync leaves it unset.
     */
    private fun Completable.syncAccountData() =
        this.andThen(
            Single.defer { accountSyncUseCase.syncAndGetAccountData() }
                .doOnSuccess { (accounts) ->
                    crashReporter.setUser(accounts.id)
                }
                .ignoreElement()
        )

    /**
     * Records a new exception carrying the original stack trace as text, so Crashlytics groups
     * these under this wrapper type.
     */
    fun logKeycloakException(error: Throwable) {
        FirebaseCrashlytics
            .getInstance()
            .recordException(KeyCloackGetDiscoveryDocumentFailed(error.stackTraceToString()))
    }
}
