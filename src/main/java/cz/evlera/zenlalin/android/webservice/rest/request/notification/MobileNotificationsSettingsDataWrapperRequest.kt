/*
 * Mobile settings: a global switch, an offline switch and per-event settings, each optional.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.notification

data class MobileNotificationsSettingsDataWrapperRequest(
    val enabled: Boolean? = null,
    val enabledOffline: Boolean? = null,
    val events: MobileNotificationSettingsRequest? = null,
)
