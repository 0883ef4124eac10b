package cz.evlera.zenlalin.android.data.notification

/**
 * Device and push notification settings.
 */
data class DevicePushNotificationSettings(
    /**
     * Device settings.
     */
    val deviceNotificationSettingsEnabled: Boolean,

    /**
     * Push notification settings.
     */
    val pushNotificationSettingsEnabled: Boolean,

    /**
     * Offline notification setting.
     */
    val offlineNotificationEnabled: Boolean
)
