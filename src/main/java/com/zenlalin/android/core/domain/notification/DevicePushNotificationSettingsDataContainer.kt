/*
 * Holds one DevicePushNotificationSettings snapshot for the whole injector scope, with every flag
 * true until real values are set.
 */
package com.zenlalin.android.core.domain.notification

import com.zenlalin.android.core.data.notification.DevicePushNotificationSettings
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.core.domain.common.DataContainer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DevicePushNotificationSettingsDataContainer @Inject constructor() : DataContainer<DevicePushNotificationSettings>(
    DevicePushNotificationSettings(true, true, true)
) {
    /**
     * Overwrites only the push and offline flags and keeps the device permission flag. The offline
     * flag here comes from email.offlineMessage, while checkChatNotificationEnabled fills it from
     * the mobile offline push flag.
     */
    fun updateData(notificationSettings: PushNotificationSettings) {
        val data = data
        setData(data.copy(pushNotificationSettingsEnabled = notificationSettings.mobile.incomingMessagePushNotificationEnabled,
            offlineNotificationEnabled = notificationSettings.email.offlineMessage))

    }
}
