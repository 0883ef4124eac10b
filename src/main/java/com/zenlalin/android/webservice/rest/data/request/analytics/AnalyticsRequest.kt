/*
 * Holds one analytics event for JSON; identifiers and data are nullable, and Moshi writes
 * conversationId under chatId and dataEnvironment as data_environment.
 */
package com.zenlalin.android.webservice.rest.data.request.analytics

import com.squareup.moshi.Json

data class AnalyticsRequest(
    val message: String,
    val accountId: String?,
    val userId: String?,
    @Json(name = "chatId")
    val conversationId: String?,
    val visitorId: String?,
    val data: String?,
    val facility: String,
    val platform: String,
    val appVersion: String,
    @Json(name = "data_environment")
    val dataEnvironment: String
)
