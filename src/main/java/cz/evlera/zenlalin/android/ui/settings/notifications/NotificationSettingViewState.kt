/*
 * Holds the notification settings shown on the screen as one view-state value.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications

import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings

data class NotificationSettingViewState(
    val pushNotificationSettings: PushNotificationSettings
)
