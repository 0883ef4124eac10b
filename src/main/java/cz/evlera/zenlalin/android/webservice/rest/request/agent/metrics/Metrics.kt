/*
 * Describes one named metric with free-form options, where Options and TimeRange give one
 * structured shape for those options.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.agent.metrics

data class Metrics(
        val name: String,
        val options: Any?
) {
    companion object {
        /**
         * The value matches the name of the withTrend field in Options.
         */
        const val TREND = "withTrend"
        const val CONVERSATION_RATINGS_PERCENT = "conversation_ratings_percent"
        const val NEW_CONVERSATION = "new_conversation"
        const val NAME_FILTER_AGENT_ID = "agentIds"
    }

    data class Options (
            val timezone: String?,
            val filters: Map<String, Any>?,
            val range: TimeRange,
            val withTrend: Boolean?
    )

    data class TimeRange (
            val from: String?,
            val to: String?
    )
}
