/*
 * Contract for push-notification settings. Fetching and updating both emit a
 * PushNotificationSettings, with the update taking a wrapped request from the REST layer. A test
 * push is requested by an integer notification id.
 */
package com.zenlalin.android.core.repository.notifications

import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.webservice.rest.data.request.notification.NotificationsSettingsWrapperRequest
import io.reactivex.Completable
import io.reactivex.Single

interface IPushNotificationRepository {
    fun fetchNotificationSettings(): Single<PushNotificationSettings>
    fun updateNotificationSettings(request: NotificationsSettingsWrapperRequest): Single<PushNotificationSettings>
    fun pushTestNotification(notificationId: Int): Completable
}
