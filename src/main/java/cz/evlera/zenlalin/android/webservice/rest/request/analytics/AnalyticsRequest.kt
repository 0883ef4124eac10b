/*
 * Holds an analytics event message with optional ids and data, plus a required facility, platform
 * and app version.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.analytics

import com.squareup.moshi.Json

data class AnalyticsRequest(
        val message: String,
        val accountId: String?,
        val userId: String?,
        @Json(name = "chatId") val conversationId: String?,
        val visitorId: String?,
        val data: String?,

        val facility: String,
        val platform: String,
        val appVersion: String
)
