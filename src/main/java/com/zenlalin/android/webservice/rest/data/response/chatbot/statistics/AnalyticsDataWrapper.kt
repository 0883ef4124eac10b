/*
 * Pairs a counted value with a trend; trendPercentage is nullable, so callers must handle a
 * missing trend.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

data class AnalyticsDataWrapper(
    val value: Int,
    val trendPercentage: Int?
)
