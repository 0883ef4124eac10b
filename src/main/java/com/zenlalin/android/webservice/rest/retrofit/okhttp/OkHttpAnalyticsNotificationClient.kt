/*
 * Builds the OkHttpClient for analytics notification calls, adding the notification host URL
 * interceptor only on the staging flavor; other builds get OkHttp's defaults.
 */
package com.zenlalin.android.webservice.rest.retrofit.okhttp

import com.zenlalin.android.webservice.rest.retrofit.interceptor.staging.AnalyticsNotificationHostUrlInterceptor
import com.zenlalin.android.webservice.rest.util.isStagingFlavor

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
class OkHttpAnalyticsNotificationClient @Inject constructor(
    private val analyticsNotificationHostUrlInterceptor: AnalyticsNotificationHostUrlInterceptor
) {
    fun build(): OkHttpClient = OkHttpClient.Builder().apply {
        // The flavor is checked each time build() runs, not on each request.
        if (isStagingFlavor) {
            addInterceptor(analyticsNotificationHostUrlInterceptor)
        }
    }.build()
}
