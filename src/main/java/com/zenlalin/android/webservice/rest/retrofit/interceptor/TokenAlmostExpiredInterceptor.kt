/*
 * Asks the token handler whether the token was almost expired and refreshed, blocking until it
 * answers; if so, the request's Authorization header is replaced with the stored bearer token
 * before proceeding.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor

import com.zenlalin.android.webservice.rest.domain.TokenHandler
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class TokenAlmostExpiredInterceptor @Inject constructor(
        private val restFastStorage: RestFastStorage,
		private val tokenHandler: TokenHandler
) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		var isTokenAlmostExpired = false
		try {
			// A failed check is only logged; the flag stays false and the original request is sent
			// unchanged.
			isTokenAlmostExpired = tokenHandler.checkTokenAndRefreshIfNeeded().blockingGet()
		} catch (e: Exception) {
			Timber.e(e)
		}

		return if (isTokenAlmostExpired) {
			val token = restFastStorage.bearerAccessToken
			val newRequest = chain.request().newBuilder()
					.removeHeader("Authorization")
					.addHeader("Authorization", token)
					.build()
			chain.proceed(newRequest)
		} else {
			chain.proceed(chain.request())
		}
	}
}
