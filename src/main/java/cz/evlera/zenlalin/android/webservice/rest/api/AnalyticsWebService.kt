/*
 * Both calls post to the same relative path gelf and differ only in body type. Neither sends an
 * auth-token header, and each Completable completes without a response body.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.webservice.rest.request.analytics.AnalyticsRequest
import cz.evlera.zenlalin.android.webservice.rest.request.analytics.NotificationAnalyticsRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsWebService {

    @POST("gelf")
    fun postAnalytics(@Body analyticsRequest: AnalyticsRequest): Completable

    @POST("gelf")
    fun postNotificationAnalytics(@Body notificationAnalyticsRequest: NotificationAnalyticsRequest): Completable

}
