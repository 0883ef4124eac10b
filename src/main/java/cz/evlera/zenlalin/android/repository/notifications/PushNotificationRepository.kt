package cz.evlera.zenlalin.android.repository.notifications

import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.rest.api.NotificationWebService
import cz.evlera.zenlalin.android.webservice.rest.request.notification.NotificationTestPayload
import cz.evlera.zenlalin.android.webservice.rest.request.notification.NotificationTestRequest
import cz.evlera.zenlalin.android.webservice.rest.request.notification.NotificationsSettingsWrapperRequest
import cz.evlera.zenlalin.android.webservice.rest.response.notification.NotificationsSettingsWrapperResponse

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Every call sends the stored auth token; nothing is cached here.
 */
class PushNotificationRepository @Inject constructor(
        private val notificationWebService: NotificationWebService,
        private val fastStorage: FastStorage,
        private val mapperFacade: DataMapperFacade)
    : IPushNotificationRepository {

    override fun updateNotificationSettings(request: NotificationsSettingsWrapperRequest): Single<PushNotificationSettings> {
        // The token is read when this method is called, not when the Single is subscribed, so a
        // token changed in between is not used.
        return notificationWebService.patchUpdateNotificationSettings(fastStorage.authToken, request)
                .map {
                    mapperFacade.map<NotificationsSettingsWrapperResponse, PushNotificationSettings>(it)
                }
    }

    override fun fetchNotificationSettings(): Single<PushNotificationSettings> {
        val types = listOf("mobile", "email")

        // Both types go out as one comma-joined query value, "mobile,email"; the list order sets
        // the order in that string.
        return notificationWebService.getNotificationSettingsNew(fastStorage.authToken, types.joinToString(","))
                .map {
                    mapperFacade.map<NotificationsSettingsWrapperResponse, PushNotificationSettings>(it)
                }
    }

    override fun pushTestNotification(notificationId: Int): Completable {
        // The id is sent as its decimal string, so 42 becomes "42", inside the payload wrapper.
        return notificationWebService.postNotificationMobileTest(fastStorage.authToken,
                NotificationTestRequest(
                        NotificationTestPayload(
                                notificationId.toString())))
    }
}
