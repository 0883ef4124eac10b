/*
 * Builds an OkHttpClient for analytics calls; only on the staging flavor does it add the staging
 * host URL interceptor, and otherwise the client has OkHttp's default settings.
 */
package com.zenlalin.android.webservice.rest.retrofit.okhttp

import com.zenlalin.android.webservice.rest.retrofit.interceptor.staging.AnalyticsStagingHostUrlInterceptor
import com.zenlalin.android.webservice.rest.util.isStagingFlavor

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
class OkHttpAnalyticsClient @Inject constructor(
    private val analyticsStagingHostUrlInterceptor: AnalyticsStagingHostUrlInterceptor
) {
    /**
     * Each call builds a separate client even though this class is a singleton.
     */
    fun build(): OkHttpClient = OkHttpClient.Builder().apply {
        if (isStagingFlavor) {
            addInterceptor(analyticsStagingHostUrlInterceptor)
        }
    }.build()
}
