/*
 * Holds three device-level notification switches; ApplicationNotificationSettings.areEnabled reads
 * only the first two.
 */
package com.zenlalin.android.core.data.notification

data class DevicePushNotificationSettings(
    val deviceNotificationSettingsEnabled: Boolean,
    val pushNotificationSettingsEnabled: Boolean,
    val offlineNotificationEnabled: Boolean
)
