/*
 * Posts an analytics record to the relative gelf path without an Authorization header. The
 * Completable reports only success or failure.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.analytics.AnalyticsRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsWebService {

    @POST("gelf")
    fun postAnalytics(@Body analyticsRequest: AnalyticsRequest): Completable
}
