/*
 * Declares notification endpoints under rest/notifications, all sending the auth-token header.
 * They read settings for a platform, patch them, and request a mobile test.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.webservice.rest.request.notification.NotificationTestRequest
import cz.evlera.zenlalin.android.webservice.rest.request.notification.NotificationsSettingsWrapperRequest
import cz.evlera.zenlalin.android.webservice.rest.response.notification.NotificationsSettingsWrapperResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationWebService {

    @GET("rest/notifications/config")
    fun getNotificationSettingsNew(@Header("auth-token") authToken: String,
                                   @Query("platform") platform: String):
            Single<NotificationsSettingsWrapperResponse>

    /**
     * Unlike the read, the patch sends no platform query. It posts the wrapper request and returns
     * the settings wrapper from the server's response.
     */
    @PATCH("rest/notifications/config")
    fun patchUpdateNotificationSettings(@Header("auth-token") authToken: String,
                                        @Body request: NotificationsSettingsWrapperRequest):
            Single<NotificationsSettingsWrapperResponse>

    /**
     * The caller learns only whether the test request succeeded, not any response content.
     */
    @POST("rest/notifications/mobile/test")
    fun postNotificationMobileTest(@Header("auth-token") authToken: String,
                                   @Body request: NotificationTestRequest): Completable

}
