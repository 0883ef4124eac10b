/*
 * Holds the one required id of a test notification, under the key testNotificationId.
 */
package com.zenlalin.android.webservice.rest.data.request.notification

import com.squareup.moshi.Json

data class NotificationTestPayload(
    @Json(name = "testNotificationId") val testNotificationId: String
)
