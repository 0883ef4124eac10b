/*
 * One named metric query whose options are untyped, so they may hold an Options value with filters
 * and a TimeRange, or any other object.
 */
package com.zenlalin.android.webservice.rest.data.request.agent.metrics

data class Metrics(
    val name: String,
    val options: Any?
) {
    data class Options(
        val timezone: String?,
        val filters: Map<String, Any>?,
        val range: TimeRange,
        val withTrend: Boolean?
    )
    data class TimeRange(
        val from: String?,
        val to: String?
    )
    companion object {
        const val CONVERSATION_RATINGS_PERCENT = "conversation_ratings_percent"
        const val NEW_CONVERSATION = "new_conversation"
        const val NAME_FILTER_AGENT_ID = "agentIds"
        /**
         * Matches the withTrend field name of Options.
         */
        const val TREND = "withTrend"
    }
}
