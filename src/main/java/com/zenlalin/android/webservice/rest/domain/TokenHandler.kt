/*
 * Keeps the stored access token fresh. checkTokenAndRefreshIfNeeded reads the stored expiry, and
 * when fewer than ten seconds remain it posts the refresh token. It then stores the returned
 * tokens together with a new absolute expiry time. An atomic flag lets only one refresh run at a
 * time; other callers get false meanwhile.
 */
package com.zenlalin.android.webservice.rest.domain

import com.zenlalin.android.webservice.rest.api.KeyCloackWebService
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenHandler @Inject constructor(
    private val restFastStorage: RestFastStorage,
    private val keyCloackWebService: KeyCloackWebService
) {

    companion object {
        // Refresh when fewer than this many seconds remain before the token expires
        private const val REFRESH_TOKEN_THRESHOLD_SECONDS = 10
    }

    /**
     * Set while a refresh is in flight. It is cleared when no refresh is needed, when the refresh
     * Single errors, or when it maps a success.
     */
    private val refreshLock = AtomicBoolean(false)

    fun checkTokenAndRefreshIfNeeded(): Single<Boolean> {
        // getAndSet claims the flag atomically, so only one concurrent caller goes on. The others
        // fall through to Single.just(false) without waiting for the refresh.
        if (!refreshLock.getAndSet(true)) {
            if (isTokenAlmostExpired()) {
                // The flag stays set here and is released inside the returned Single once it
                // errors or succeeds.
                return callRefreshTokenAndPersistNewTokens()
            }
            refreshLock.set(false)
        }

        return Single.just(false)
    }

    fun isTokenAlmostExpired(): Boolean {
        val expiresInMillis = restFastStorage.accessTokenExpiresInMillis
        // Example: an expiry 9,500 ms ahead truncates to 9 seconds, below 10, so this returns
        // true. An expiry already in the past gives a negative value and also returns true.
        val expiresInSeconds =
            TimeUnit.MILLISECONDS.toSeconds(expiresInMillis - System.currentTimeMillis())
        return expiresInSeconds < REFRESH_TOKEN_THRESHOLD_SECONDS
    }

    fun callRefreshTokenAndPersistNewTokens(): Single<Boolean> {
        return keyCloackWebService.postRefreshToken(
            restFastStorage.refreshTokenUrl,
            refreshToken = restFastStorage.refreshToken,
            clientId = restFastStorage.clientId
        )
            .doOnError {
                Timber.e(it)
                refreshLock.set(false)
            }
            .doOnSuccess {
                // Tokens are saved before map releases the flag, so the next caller to win the
                // flag already sees the new expiry.
                persist(
                    it.idToken,
                    it.accessToken,
                    it.expiresIn,
                    it.refreshToken
                )
            }
            .map {
                refreshLock.set(false)
                true
            }

    }

    fun persist(idToken: String, accessToken: String, accessTokenExpiresIn: Int, refreshToken: String) {
        restFastStorage.accessToken = accessToken
        restFastStorage.accessTokenExpiresInMillis =
            calculateWhenTokenExpires(accessTokenExpiresIn)
        restFastStorage.refreshToken = refreshToken

        restFastStorage.idToken = idToken
    }

    private fun calculateWhenTokenExpires(accessTokenExpiresInSeconds: Int): Long {
        // Turns the relative lifetime into an absolute epoch time: an expiresIn of 300 received at
        // time T is stored as T + 300,000 ms.
        return System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(accessTokenExpiresInSeconds.toLong())
    }

    /**
     * Blanks the tokens and the client id, but leaves the stored expiry and refresh URL unchanged.
     */
    fun dump() {
        restFastStorage.accessToken = ""
        restFastStorage.idToken = ""
        restFastStorage.clientId = ""
        restFastStorage.refreshToken = ""
    }
}
