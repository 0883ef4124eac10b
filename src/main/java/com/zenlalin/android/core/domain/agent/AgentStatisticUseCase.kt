/*
 * Builds a metrics bulk request for new conversations and conversation rating percent, fetches it
 * from the user repository and folds the response into an AgentRating. The public
 * fetchAccountStatistics passes no agent id and uses the interval the caller chooses.
 * fetchAgentStatisticsForLastMonth zips the current user with the app config and filters by that
 * user over SearchInterval.Last30Days. Both read the time zone from the app config before the
 * request is built.
 */
package com.zenlalin.android.core.domain.agent

import com.zenlalin.android.core.data.agent.AgentRating
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.repository.user.IUserRepository
import com.zenlalin.android.webservice.rest.data.request.agent.metrics.Metrics
import com.zenlalin.android.webservice.rest.data.request.agent.metrics.MetricsBulkRequest

import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class AgentStatisticUseCase @Inject constructor(
        private val userRepository: IUserRepository,
        private val userUseCase: UserUseCase,
        private val appConfigUseCase: AppConfigUseCase
) {

    /**
     * @return single with account rating for the given interval
     */
    fun fetchAccountStatistics(interval: SearchInterval): Single<AgentRating> =
            appConfigUseCase.appConfig.map {
                // A null user id leaves agentIds unset, so the metrics are not limited to one
                // agent.
                createMetricsBulk(null, it.timeZone, interval)
            }.flatMap {
                fetchAccountStatistics(it)
            }


    /**
     * Both the user and the config must emit before the request is built, since zipWith pairs
     * their values.
     */
    fun fetchAgentStatisticsForLastMonth(): Single<AgentRating> = userUseCase.user
            .zipWith(appConfigUseCase.appConfig)
            .map { (user, config) ->
                createMetricsBulk(user.id, config.timeZone, SearchInterval.Last30Days)
            }
            .flatMap {
                fetchAccountStatistics(it)
            }

    private fun fetchAccountStatistics(payload: MetricsBulkRequest): Single<AgentRating> =
            userRepository.getMetricsBulk(payload)
                    .map {
                        // Any metric missing from the response keeps these defaults: rating 0.0,
                        // count 0 and null trends.
                        var rating = 0.0
                        var conversationCount = 0

                        var ratingTrend: Int? = null
                        var conversationTrend: Int? = null

                        // Names are matched against the same strings that createMetricsBulk sends.
                        // Unknown names are ignored, and a repeated name overwrites the earlier
                        // value.
                        it.forEach { metricsResponse ->
                            if (metricsResponse.name == "conversation_ratings_percent") {
                                rating = metricsResponse.value
                                ratingTrend = metricsResponse.trend
                            } else if (metricsResponse.name == "new_conversation") {
                                conversationCount = metricsResponse.count
                                conversationTrend = metricsResponse.trend
                            }
                        }

                        AgentRating(conversationCount, conversationTrend, rating, ratingTrend)
                    }

    private fun createMetricsBulk(userId: String?, timeZone: String, interval: SearchInterval): MetricsBulkRequest {
        val conversations = "new_conversation"
        val metricConversations = createMetrics(conversations, userId, timeZone, interval)

        val ratings = "conversation_ratings_percent"
        val metricRatings = createMetrics(ratings, userId, timeZone, interval)

        return MetricsBulkRequest(listOf(metricConversations, metricRatings))
    }

    private fun createMetrics(metricName: String,
                              userId: String?,
                              timeZone: String,
                              interval: SearchInterval): Metrics {
        val (dateFrom, dateTo) = interval.dates
        // An empty id is treated like null, so both give no agent filter. For example, user id
        // "42" gives a map of agentIds to ["42"].
        val agentIds = if (!userId.isNullOrEmpty()) mapOf("agentIds" to listOf(userId)) else null
        val timeRange = Metrics.TimeRange(dateFrom, dateTo)
        val options = Metrics.Options(timeZone, agentIds, timeRange, true)
        return Metrics(metricName, options)
    }
}
