/*
 * Sets the Accept-Language header of each outgoing request to the injected language tags.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class AcceptLanguageInterceptor @Inject constructor(private val languageTags: String) : Interceptor {

	companion object {
		private const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
	}

	override fun intercept(chain: Interceptor.Chain): Response {
		// header() replaces any existing value rather than adding a second one.
		val request = chain.request().newBuilder()
				.header(ACCEPT_LANGUAGE_HEADER, languageTags)
				.build()

		return chain.proceed(request)
	}
}
