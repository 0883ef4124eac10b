/*
 * Wraps the email event toggles under an events key in the request body.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.notification

data class EmailNotificationSettingsDataWrapperRequest(
    val events: EmailNotificationSettingsRequest,
)
