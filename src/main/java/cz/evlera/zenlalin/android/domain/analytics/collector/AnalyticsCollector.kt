/*
 * Turns collected events into ZenlalinAnalyticEventData and hands them to ZenlalinAnalyticsLogger,
 * which also receives feature-usage names. collectEvent builds each event from the message,
 * userContainer and the parameter pairs, while collectFeatureUsageEvent passes its string straight
 * through.
 */
package cz.evlera.zenlalin.android.domain.analytics.collector

import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticEventDataBuilder
import cz.evlera.zenlalin.android.domain.analytics.logger.ZenlalinAnalyticsLogger
import cz.evlera.zenlalin.android.domain.user.UserContainer

import javax.inject.Inject

/**
 * All events go to the Zenlalin logger. User data reaches the event through the builder from
 * userContainer.
 */
class AnalyticsCollector @Inject constructor(
        private val analyticsLogger: ZenlalinAnalyticsLogger,
        private val userContainer: UserContainer
) : IAnalyticsCollector {

    override fun collectEvent(eventMessage: String, vararg params: Pair<String, Any>) {
        logEvent(eventMessage, *params)
    }

    override fun collectFeatureUsageEvent(featureUsageEvent: String) {
        logFeatureUsage(featureUsageEvent)
    }

    private fun logEvent(eventMessage: String, vararg params: Pair<String, Any>) {

        val analyticsData = ZenlalinAnalyticEventDataBuilder(
                eventMessage,
                userContainer
        ).also { builder ->
            params.forEach {
                // Keys are matched exactly, and visitorId and conversationId go to dedicated
                // builder fields as strings. So collectEvent("x", "visitorId" to 42, "screen" to
                // "home") calls addVisitorId("42") and addParam("screen", "home").
                when (it.first) {
                    VISITOR_ID -> builder.addVisitorId(it.second.toString())
                    CONVERSATION_ID -> builder.addConversationId(it.second.toString())
                    else -> builder.addParam(it.first, it.second)
                }
            }
        }.build()

        analyticsLogger.logEvent(analyticsData)
    }

    private fun logFeatureUsage(featureUsageEvent: String) {
        analyticsLogger.logFeatureUsage(featureUsageEvent)
    }

    /**
     * Parameter keys that logEvent routes to dedicated builder fields instead of addParam.
     */
    companion object {
        const val VISITOR_ID = "visitorId"
        const val CONVERSATION_ID = "conversationId"
    }
}
