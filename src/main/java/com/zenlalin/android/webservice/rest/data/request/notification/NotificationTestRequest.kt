/*
 * Puts a NotificationTestPayload under a data key to form a test request body.
 */
package com.zenlalin.android.webservice.rest.data.request.notification

data class NotificationTestRequest(
    val data: NotificationTestPayload
)
