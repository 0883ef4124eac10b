/*
 * Answers OkHttp authentication challenges by refreshing the token and retrying the request with
 * the new bearer token, counting attempts in a RetryCount request header. A logged-out user, a
 * failed refresh or a count already at three triggers a logout through the relay and returns null,
 * which stops OkHttp from retrying. Calls are serialized on this singleton instance.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor

import com.zenlalin.android.webservice.rest.data.LogoutSource
import com.zenlalin.android.webservice.rest.domain.LogoutRelay
import com.zenlalin.android.webservice.rest.domain.TokenHandler
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import timber.log.Timber

@Singleton
class TokenExpiredAuthenticator @Inject constructor(
        private val logoutRelay: LogoutRelay,
		private val restFastStorage: RestFastStorage,
		private val tokenHandler: TokenHandler
) : Authenticator {

	companion object {
		private const val RETRY_COUNT_HEADER = "RetryCount"
		private const val MAX_RETRY_COUNT = 3
	}

	override fun authenticate(route: Route?, response: Response): Request? {
		if (!restFastStorage.isUserLogged()) {
			logoutUser(LogoutSource.Other)
			return null
		}

		// Holding the lock keeps concurrent challenges from refreshing the token in parallel; one
		// refresh runs at a time.
		synchronized(this) {
			return if (!response.request.isRetryThresholdReached()) {
				tryRefreshToken(response)
			} else {
				logoutUser(LogoutSource.TokenExpired)
				null
			}
		}
	}

	private fun tryRefreshToken(response: Response): Request? {
		return try {
			// A first challenge has no RetryCount header, so count 0 becomes 1; after the third
			// retry the header reads 3 and authenticate logs out instead.
			val retryCount = response.request.getRetryCount() + 1
			tokenHandler.callRefreshTokenAndPersistNewTokens().ignoreElement().blockingAwait()
			response.createRequestWithNewAccessToken(retryCount, restFastStorage.bearerAccessToken)
		} catch (e: Exception) {
			Timber.e(e)
			logoutUser(LogoutSource.TokenExpired)
			null
		}
	}

	private fun Response.createRequestWithNewAccessToken(retryCount: Int, bearerToken: String): Request {
		return request.newBuilder()
				.header(RETRY_COUNT_HEADER, retryCount.toString())
				.header("Authorization", bearerToken)
				.build()
	}

	private fun Request.getRetryCount(): Int = header(RETRY_COUNT_HEADER)?.toInt() ?: 0

	private fun Request.isRetryThresholdReached(): Boolean = getRetryCount() >= MAX_RETRY_COUNT

	private fun logoutUser(source: LogoutSource) {
		Timber.e("User logout due to ${source::class.simpleName}")
		logoutRelay.dispatchLogout(source)
	}
}
