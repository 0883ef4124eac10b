/*
 * Holds the testNotificationId string that is sent as the test payload.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.notification

import com.squareup.moshi.Json

data class NotificationTestPayload(@field:Json(name = "testNotificationId") val testNotificationId: String)
