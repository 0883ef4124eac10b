/*
 * Holds one event's id, message, time and environment, plus optional context strings.
 */
package com.zenlalin.android.core.data.analytics

/**
 * Facility, platform and appVersion default to fixed literals.
 */
data class ZenlalinAnalyticsEventData(
    val id: Long,
    val message: String,
    val conversationId: String? = null,
    val visitorId: String? = null,
    val data: String? = null,
    val dateMillis: Long,
    val environment: String,
    val facility: String = "mobile",
    val platform: String = "android",
    val appVersion: String = "5.09.2",
)
