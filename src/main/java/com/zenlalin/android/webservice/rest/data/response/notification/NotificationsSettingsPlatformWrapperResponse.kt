/*
 * Top-level notification settings, split into separate mobile and email wrappers.
 */
package com.zenlalin.android.webservice.rest.data.response.notification

data class NotificationsSettingsPlatformWrapperResponse(
    val mobile: MobileNotificationsSettingsDataWrapperResponse,

    val email: EmailNotificationSettingsDataWrapperResponse
)
