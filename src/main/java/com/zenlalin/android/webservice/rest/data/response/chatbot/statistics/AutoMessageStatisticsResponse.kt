/*
 * Carries the auto-message summary plus a nullable lastUpdate, kept as a raw string rather than
 * parsed.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

import com.squareup.moshi.Json

data class AutoMessageStatisticsResponse(
    @Json(name = "summary")
    val summary: AutoMessageItemWrapperResponse,
    @Json(name = "lastUpdate")
    val lastUpdate: String?
)
