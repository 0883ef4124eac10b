/*
 * Builds one bulk metrics request for new conversations and rating percentage, then reduces the
 * response to a single AgentRating. The public methods differ only in scope: account-wide for a
 * chosen interval, or the current agent for the last month. Each metric uses the time zone from
 * UserContainer and asks for growth, which provides the trend values.
 */
package cz.evlera.zenlalin.android.domain.agent

import cz.evlera.zenlalin.android.data.agent.AgentRating
import cz.evlera.zenlalin.android.data.conversation.searchinterval.SearchInterval
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.repository.user.IUserRepository
import cz.evlera.zenlalin.android.webservice.rest.request.agent.metrics.Metrics
import cz.evlera.zenlalin.android.webservice.rest.request.agent.metrics.MetricsBulkRequest

import io.reactivex.Single

import javax.inject.Inject

class AgentStatisticUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val userContainer: UserContainer
) {
    fun fetchAccountStatistics(interval: SearchInterval): Single<AgentRating> {
        // A null agent id leaves the groups filter out, so the figures cover the whole account.
        return fetchAccountStatistics(createMetricsBulk(null, interval))
    }

    fun fetchAgentStatisticsForLastMonth(): Single<AgentRating> {
        // A missing user still produces a non-null id here, so this request always carries an
        // agentIds group.
        val agentId = userContainer.user?.id
        return fetchAccountStatistics(
            createMetricsBulk(
                agentId = agentId ?: "",
                searchInterval = SearchInterval.LastMonth
            )
        )
    }

    /**
     * Maps the metric list onto AgentRating by name. Names other than the two requested ones are
     * ignored.
     */
    private fun fetchAccountStatistics(request: MetricsBulkRequest): Single<AgentRating> {
        return userRepository.getMetricsBulk(request)
            .map { response ->
                var conversationCount = 0
                // These defaults survive when a metric is missing from the response: count 0,
                // rating 0.0, both trends null.
                var conversationRating = 0.0
                var conversationTrend: Int? = null
                var agentRatingTrend: Int? = null
                // If a name appears twice, the later entry wins, because each match overwrites the
                // variables.
                response.forEach { metric ->
                    when (metric.name) {
                        "conversation_ratings_percent" -> {
                            conversationRating = metric.value
                            agentRatingTrend = metric.trend
                        }

                        "new_conversation" -> {
                            conversationCount = metric.count
                            conversationTrend = metric.trend
                        }
                    }
                }

                AgentRating(
                    count = conversationCount,
                    countTrend = conversationTrend,
                    percentage = conversationRating,
                    percentageTrend = agentRatingTrend
                )
            }
    }

    /**
     * The two names here must match the strings tested in fetchAccountStatistics, or that metric
     * falls back to its default.
     */
    private fun createMetricsBulk(agentId: String?, searchInterval: SearchInterval): MetricsBulkRequest {
        val newConversationMetric = createMetrics("new_conversation", agentId, searchInterval)
        val conversationRatingMetric = createMetrics("conversation_ratings_percent", agentId, searchInterval)

        return MetricsBulkRequest(listOf(newConversationMetric, conversationRatingMetric))
    }

    private fun createMetrics(metricName: String, agentId: String?, searchInterval: SearchInterval): Metrics {
        // The interval's dates are split into the from/to bounds of the time range.
        val (from, to) = searchInterval.dates

        // For example, id "a1" gives mapOf("agentIds" to listOf("a1")), while null gives null
        // groups.
        val agentIds = agentId?.let { mapOf("agentIds" to listOf(agentId)) }

        return Metrics(
            name = metricName,
            options = Metrics.Options(
                timeZone = userContainer.timeZone,
                groups = agentIds,
                timeRange = Metrics.TimeRange(from = from, to = to),
                growth = true
            )
        )
    }
}
