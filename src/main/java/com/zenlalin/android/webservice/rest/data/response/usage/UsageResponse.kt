/*
 * Carries three usage counters, each nested as an object holding one numeric value and read from a
 * snake_case JSON key through Moshi.
 */
package com.zenlalin.android.webservice.rest.data.response.usage

import com.squareup.moshi.Json

data class UsageResponse(
    @Json(name = "bot_conversation")
    val chatbotConversation: Value,
    @Json(name = "ai_assist")
    val aiAssist: Value,
    @Json(name = "served_conversation")
    val monthlyServedConversations: Value
) {
    data class Value(
        val value: Long
    )
}
