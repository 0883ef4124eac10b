/*
 * Adds fixed bundle-version and device-type headers to every outgoing request before passing it
 * on.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DefaultHeaderInterceptor @Inject constructor() : Interceptor {

	companion object {
		private const val HEADER_BUNDLE_VERSION = "X-Bundle-Version"
		private const val HEADER_DEVICE_TYPE = "X-Device-Type"
	}

	override fun intercept(chain: Interceptor.Chain): Response {
		val original = chain.request()
		// addHeader appends, so a request that already carries either header ends up with both
		// values.
		val request: Request = original.newBuilder()
			.addHeader(HEADER_BUNDLE_VERSION, "android (5.09.2)")
			.addHeader(HEADER_DEVICE_TYPE, "mobile")
			.build()

		return chain.proceed(request)
	}
}
