/*
 * Declares endpoints that read and update notification settings for a given platform and trigger a
 * test push to the mobile device. Each call sends the Authorization header.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.notification.NotificationTestRequest
import com.zenlalin.android.webservice.rest.data.request.notification.NotificationsSettingsWrapperRequest
import com.zenlalin.android.webservice.rest.data.response.notification.NotificationsSettingsWrapperResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationWebService {

    /**
     * The platform query selects whose settings come back, wrapped in one response object.
     */
    @GET("rest/notifications/config")
    fun getNotificationSettingsNew(
        @Header("Authorization") authToken: String,
        @Query("platform") platform: String
    ): Single<NotificationsSettingsWrapperResponse>

    /**
     * The PATCH returns the settings as stored after the update, in the same wrapper type as the
     * GET.
     */
    @PATCH("rest/notifications/config")
    fun patchUpdateNotificationSettings(
        @Header("Authorization") authToken: String,
        @Body request: NotificationsSettingsWrapperRequest
    ): Single<NotificationsSettingsWrapperResponse>

    /**
     * Completable reports only whether the server accepted the test request.
     */
    @POST("rest/notifications/mobile/test")
    fun postNotificationMobileTest(
        @Header("Authorization") authToken: String,
        @Body request: NotificationTestRequest
    ): Completable
}
