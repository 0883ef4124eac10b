/*
 * Holds the email part of the notification settings for the screen.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.email

import cz.evlera.zenlalin.android.data.notification.EmailNotificationSettings

data class EmailNotificationSettingsViewState(
    val email: EmailNotificationSettings,
)
