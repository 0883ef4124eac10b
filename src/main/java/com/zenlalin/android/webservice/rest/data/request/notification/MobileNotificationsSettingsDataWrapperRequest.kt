/*
 * Holds the mobile switch, an offline switch and the per-event settings, all defaulting to null so
 * any subset can be set.
 */
package com.zenlalin.android.webservice.rest.data.request.notification

data class MobileNotificationsSettingsDataWrapperRequest(
    val enabled: Boolean? = null,
    val enabledOffline: Boolean? = null,
    val events: MobileNotificationSettingsRequest? = null
)
