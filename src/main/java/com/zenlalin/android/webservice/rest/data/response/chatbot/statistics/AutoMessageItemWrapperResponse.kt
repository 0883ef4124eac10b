/*
 * Summarises auto-message statistics as two AnalyticsDataWrapper values, unique triggers and
 * reactions, each with its own optional trend.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

import com.squareup.moshi.Json

data class AutoMessageItemWrapperResponse(
    @Json(name = "triggeredUnique")
    val triggeredUnique: AnalyticsDataWrapper,
    @Json(name = "reactions")
    val reactions: AnalyticsDataWrapper
)
