/*
 * Pairs device push settings with an agent-status condition to derive one enabled flag.
 */
package com.zenlalin.android.core.data.notification

data class ApplicationNotificationSettings(
    val devicePushNotificationSettings: DevicePushNotificationSettings,
    val agentStatusNotificationCondition: Boolean
) {

    /**
     * True only if all three flags are true; offlineNotificationEnabled plays no part.
     */
    val areEnabled
        get() = with(devicePushNotificationSettings) {
            pushNotificationSettingsEnabled
                    && deviceNotificationSettingsEnabled
                    && agentStatusNotificationCondition
        }
}
