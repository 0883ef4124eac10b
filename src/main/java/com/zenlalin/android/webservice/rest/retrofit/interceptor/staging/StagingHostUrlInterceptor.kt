/*
 * Rewrites request hosts in staging builds: the environment handler decides from the host type and
 * full URL whether to redirect, then supplies the host for the stored server environment; scheme,
 * path and query stay as they are.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor.staging

import com.zenlalin.android.webservice.rest.data.HostUrlType
import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import com.zenlalin.android.webservice.rest.util.isStagingFlavor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class StagingHostUrlInterceptor(
		private val serverEnvironmentHandler: ServerEnvironmentHandler,
		private val hostUrlType: HostUrlType,
		private val restFastStorage: RestFastStorage
) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		// Running outside a staging flavor fails fast with IllegalArgumentException instead of
		// sending the request.
		if (!isStagingFlavor) {
			throw IllegalArgumentException("This interceptor should be used only in staging")
		}
		return chain.proceed(createRequestDependOnMode(chain))
	}

	private fun createRequestDependOnMode(chain: Interceptor.Chain): Request {
		val request = chain.request()
		val newUrl = request.url.newBuilder()
		val urlString = request.url.toString()

		if (serverEnvironmentHandler.shouldChangeUrl(hostUrlType, urlString)) {
			val host = serverEnvironmentHandler.getHostUrlDependOnTypeAndSelectedFlavor(hostUrlType, restFastStorage.serverEnvironment)
			newUrl.host(host)
		}

		// The request is rebuilt even when no host changed, in which case its URL stays the same.
		return request.newBuilder()
				.url(newUrl.build())
				.build()
	}
}
