package com.zenlalin.android.core.data.analytics.zenlalin

import com.zenlalin.android.core.data.analytics.ZenlalinAnalyticsEventData
import com.squareup.moshi.Moshi

class ZenlalinAnalyticEventDataBuilder(message: String, environment: String) {

    private val paramMap = mutableMapOf<String, String>()

    /**
     * The timestamp is fixed when the builder is created, not when build() runs.
     */
    private var analyticsData = ZenlalinAnalyticsEventData(
        0L,
        message = message,
        environment = environment,
        dateMillis = System.currentTimeMillis(),
    )

    fun addConversationId(conversationId: String?): ZenlalinAnalyticEventDataBuilder {
        analyticsData = analyticsData.copy(conversationId = conversationId)
        return this
    }

    fun addVisitorId(visitorId: String?): ZenlalinAnalyticEventDataBuilder {
        analyticsData = analyticsData.copy(visitorId = visitorId)
        return this
    }

    fun addParam(key: String, value: Any): ZenlalinAnalyticEventDataBuilder {
        // Values are kept as their toString() text; adding an existing key replaces the earlier
        // value.
        paramMap[key] = value.toString()
        return this
    }

    fun build(): ZenlalinAnalyticsEventData {
        // With no params the field stays null rather than an empty JSON object.
        val jsonParams = if (paramMap.isNotEmpty()) {
            Moshi.Builder()
                .build()
                .adapter(Map::class.java)
                .toJson(paramMap.toMap())
        } else {
            null
        }
        analyticsData = analyticsData.copy(params = jsonParams)
        return analyticsData
    }
}
