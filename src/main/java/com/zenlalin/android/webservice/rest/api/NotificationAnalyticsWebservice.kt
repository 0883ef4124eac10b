/*
 * Declares a single unauthenticated POST of a notification analytics record to the "gelf" path.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.analytics.NotificationAnalyticsRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationAnalyticsWebservice {

    @POST("gelf")
    fun postNotificationAnalytics(
        @Body notificationAnalyticsRequest: NotificationAnalyticsRequest
    ): Completable
}
