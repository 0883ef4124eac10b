/*
 * Flattens a conversation statistics response into ConversationStatistics. It takes the value and
 * trend percentage of both the chatbot and new conversation counts from the response summary. Only
 * validFrom is read null-safely.
 */
package com.zenlalin.android.core.mapper.conversations

import com.zenlalin.android.core.data.conversation.ConversationStatistics
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationStatsResponse

import javax.inject.Inject

class ConversationStatsResponseToConversationStatsMapper @Inject constructor() : Mapper<ConversationStatsResponse, ConversationStatistics> {

    /**
     * validFrom comes only from the chatbot conversations entry, and it is null when the response
     * has no validFrom.
     */
    override fun map(input: ConversationStatsResponse): ConversationStatistics {
        return ConversationStatistics(
            chatbotConversations = input.summary.chatbotConversations.value,
            chatbotConversationsTrend = input.summary.chatbotConversations.trendPercentage,
            newConversations = input.summary.newConversations.value,
            newConversationsTrend = input.summary.newConversations.trendPercentage,
            validFrom = input.validFrom?.chatbotConversations
        )
    }

}
