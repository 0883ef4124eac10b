/*
 * Wraps the email notification settings under a single events field for deserialization.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.notification

data class EmailNotificationSettingsDataWrapperResponse(
    val events: EmailNotificationSettingsResponse
)
