/*
 * Nests two AnalyticsDataWrapper values in Summary, beside a lastUpdate string and an optional
 * ValidFrom.
 */
package com.zenlalin.android.webservice.rest.data.response.conversation

import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.AnalyticsDataWrapper

data class ConversationStatsResponse(
    val summary: Summary,
    val lastUpdate: String,
    val validFrom: ValidFrom?
) {

    data class Summary(
        val newConversations: AnalyticsDataWrapper,
        val chatbotConversations: AnalyticsDataWrapper
    )

    /**
     * Reached only when validFrom is non-null, and its single field is an unparsed string.
     */
    data class ValidFrom(val chatbotConversations: String)
}
