/*
 * Exposes the notification web service to callers as domain settings objects and a test-push
 * action. Each method reads the bearer token from fast storage and passes it with its request to
 * the web service. The two settings calls convert the wrapper response into
 * PushNotificationSettings through the mapper facade, so both return the same domain type.
 */
package com.zenlalin.android.core.repository.notifications

import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import com.zenlalin.android.webservice.rest.api.NotificationWebService
import com.zenlalin.android.webservice.rest.data.request.notification.NotificationTestPayload
import com.zenlalin.android.webservice.rest.data.request.notification.NotificationTestRequest
import com.zenlalin.android.webservice.rest.data.request.notification.NotificationsSettingsWrapperRequest
import com.zenlalin.android.webservice.rest.data.response.notification.NotificationsSettingsWrapperResponse

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class PushNotificationRepository @Inject constructor(
        private val notificationWebService: NotificationWebService,
        private val fastStorage: RestFastStorage,
        private val mapperFacade: DataMapperFacade)
    : IPushNotificationRepository {

    override fun updateNotificationSettings(request: NotificationsSettingsWrapperRequest): Single<PushNotificationSettings> {
        // The token is read when this method runs, not when the Single is subscribed, so a Single
        // kept and subscribed later still carries the token from when it was built.
        return notificationWebService.patchUpdateNotificationSettings(fastStorage.bearerAccessToken, request)
                .map {
                    mapperFacade.map<NotificationsSettingsWrapperResponse, PushNotificationSettings>(it)
                }
    }

    override fun fetchNotificationSettings(): Single<PushNotificationSettings> {
        val types = listOf("mobile", "email")

        // The types are sent as a single comma-joined value, "mobile,email".
        return notificationWebService.getNotificationSettingsNew(fastStorage.bearerAccessToken, types.joinToString(","))
                .map {
                    mapperFacade.map<NotificationsSettingsWrapperResponse, PushNotificationSettings>(it)
                }
    }

    override fun pushTestNotification(notificationId: Int): Completable {
        // The numeric id is sent as a string inside the payload, and no response body is mapped.
        return notificationWebService.postNotificationMobileTest(fastStorage.bearerAccessToken,
                NotificationTestRequest(
                        NotificationTestPayload(
                                notificationId.toString())))
    }
}
