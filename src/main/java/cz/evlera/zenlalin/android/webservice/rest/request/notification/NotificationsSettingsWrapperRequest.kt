/*
 * Root settings body that nests the per-platform settings under platforms.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.notification

data class NotificationsSettingsWrapperRequest(
    val platforms: NotificationsSettingsPlatformWrapperRequest,
)
