/*
 * One immutable analytics record: id, message and dateMillis are required, the four ids and data
 * default to null, and facility, platform and appVersion fall back to fixed strings.
 */
package cz.evlera.zenlalin.android.data.analytics.zenlalin

import cz.evlera.zenlalin.android.data.analytics.BaseAnalyticsEvent

data class ZenlalinAnalyticsEventData(
    val id: Long,
    val message: String,
    val accountId: String? = null,
    val userId: String? = null,
    val conversationId: String? = null,
    val visitorId: String? = null,
    val data: String? = null,
    val dateMillis: Long,
    val facility: String = "mobile",
    val platform: String = "android",
    val appVersion: String = "3.13.2"
) : BaseAnalyticsEvent
