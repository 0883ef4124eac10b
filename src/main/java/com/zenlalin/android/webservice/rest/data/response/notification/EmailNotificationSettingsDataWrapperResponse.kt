/*
 * Wraps the email event settings read from an events object.
 */
package com.zenlalin.android.webservice.rest.data.response.notification

data class EmailNotificationSettingsDataWrapperResponse(
    val events: EmailNotificationSettingsResponse
)
