/*
 * Holds mobile and email settings side by side; each defaults to null, so one platform can be set
 * alone.
 */
package com.zenlalin.android.webservice.rest.data.request.notification

data class NotificationsSettingsPlatformWrapperRequest(
    val mobile: MobileNotificationsSettingsDataWrapperRequest? = null,
    val email: EmailNotificationSettingsDataWrapperRequest? = null,
)
