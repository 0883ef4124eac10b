/*
 * Describes a notification event for an agent, where callers supply three fields and every other
 * field has a default.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.analytics

import android.os.Build

data class NotificationAnalyticsRequest(
    val notificationId: String,
    val notificationType: String,
    val agentId: String,

    val platform: String = "android",
    val appVersion: String = "3.13.2",
    val osVersion: String = Build.VERSION.RELEASE,
    val manufacture: String? = Build.MANUFACTURER,
    val message: String = "notification.delivered",
    val facility: String = "mobile_app"
)
