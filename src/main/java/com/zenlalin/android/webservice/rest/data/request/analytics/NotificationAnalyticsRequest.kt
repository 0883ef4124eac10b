/*
 * A notification analytics event; Moshi names dataEnvironment data_environment, and the trailing
 * fields have defaults.
 */
package com.zenlalin.android.webservice.rest.data.request.analytics

import android.os.Build

import com.squareup.moshi.Json

data class NotificationAnalyticsRequest(
    val notificationId: String,
    val notificationType: String,
    val agentId: String,
    @Json(name = "data_environment")
    val dataEnvironment: String,
    val platform: String,
    val appVersion: String,
    val osVersion: String = Build.VERSION.RELEASE,
    val manufacture: String? = Build.MANUFACTURER,
    val message: String = "notification.delivered",
    val facility: String = "mobile_app"
)
