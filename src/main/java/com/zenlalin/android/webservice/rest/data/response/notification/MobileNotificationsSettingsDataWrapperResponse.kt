/*
 * Mobile notification settings: global enabled and offline flags plus per-event settings.
 */
package com.zenlalin.android.webservice.rest.data.response.notification

data class MobileNotificationsSettingsDataWrapperResponse(
    val enabled: Boolean,

    val enabledOffline: Boolean,

    val events: MobileNotificationSettingsResponse
)
