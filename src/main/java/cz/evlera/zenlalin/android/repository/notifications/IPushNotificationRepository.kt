/*
 * Declares push notification operations: sending a test notification by id, updating settings from
 * a wrapper request, and fetching the current settings. Both settings calls emit a
 * PushNotificationSettings.
 */
package cz.evlera.zenlalin.android.repository.notifications

import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings
import cz.evlera.zenlalin.android.webservice.rest.request.notification.NotificationsSettingsWrapperRequest

import io.reactivex.Completable
import io.reactivex.Single

interface IPushNotificationRepository {

    fun pushTestNotification(notificationId: Int): Completable

    fun updateNotificationSettings(request: NotificationsSettingsWrapperRequest): Single<PushNotificationSettings>

    fun fetchNotificationSettings(): Single<PushNotificationSettings>
}
