/*
 * Groups the mobile and email settings; either platform may be left null.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.notification

data class NotificationsSettingsPlatformWrapperRequest(
    val mobile: MobileNotificationsSettingsDataWrapperRequest? = null,
    val email: EmailNotificationSettingsDataWrapperRequest? = null,
)
