/*
 * Outermost settings body, whose required platforms object holds the mobile and email wrappers.
 */
package com.zenlalin.android.webservice.rest.data.request.notification

data class NotificationsSettingsWrapperRequest(
    val platforms: NotificationsSettingsPlatformWrapperRequest
)
