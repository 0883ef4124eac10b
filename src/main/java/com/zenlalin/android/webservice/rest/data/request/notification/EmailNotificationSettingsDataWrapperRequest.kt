/*
 * Nests the email notification settings under a single events property.
 */
package com.zenlalin.android.webservice.rest.data.request.notification

data class EmailNotificationSettingsDataWrapperRequest(
    val events: EmailNotificationSettingsRequest
)
