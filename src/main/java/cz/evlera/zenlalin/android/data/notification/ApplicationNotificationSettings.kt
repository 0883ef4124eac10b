package cz.evlera.zenlalin.android.data.notification

/**
 * Combines [DevicePushNotificationSettings] and [agentStatusNotificationCondition] to decide
 * if notifications are enabled.
 */
data class ApplicationNotificationSettings(
    /**
     * Device and push notification settings.
     */
    val devicePushNotificationSettings: DevicePushNotificationSettings,

    /**
     * If true, the agent's status allows notifications.
     */
    val agentStatusNotificationCondition: Boolean,
) {
    /**
     * True only when push, device and agent-status conditions all hold. offlineNotificationEnabled
     * has no effect on this.
     */
    val areEnabled: Boolean
        get() = devicePushNotificationSettings.pushNotificationSettingsEnabled && devicePushNotificationSettings.deviceNotificationSettingsEnabled && agentStatusNotificationCondition
}
