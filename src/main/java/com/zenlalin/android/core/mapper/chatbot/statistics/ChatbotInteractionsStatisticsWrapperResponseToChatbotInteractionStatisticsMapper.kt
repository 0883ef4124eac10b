/*
 * Pairs each interaction in a statistics response with the chatbot node of the same id from the
 * given list. Each matched interaction yields one entry holding its click and started-conversation
 * counts and percentages. Results keep the order of input.interactions, and interactions with no
 * matching node are left out.
 */
package com.zenlalin.android.core.mapper.chatbot.statistics

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.mapper.MapperWithParam
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotInteractionsStatisticsWrapperResponse
import javax.inject.Inject

class ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper @Inject constructor() :
    MapperWithParam<ChatbotInteractionsStatisticsWrapperResponse, List<ChatbotInteractionStatistics>, List<ChatbotNode>> {
    override fun map(input: ChatbotInteractionsStatisticsWrapperResponse, param: List<ChatbotNode>): List<ChatbotInteractionStatistics> =
        input.interactions.mapNotNull { interaction ->
            val matchingNode = param.firstOrNull { it.id == interaction.id }
            matchingNode?.let {
                // The node goes through copy(), so each entry holds its own node instance rather
                // than the one from param.
                ChatbotInteractionStatistics(
                    node = it.copy(),
                    clickedCount = interaction.clicked.count,
                    clickedPercentage = interaction.clicked.percents,
                    startedConversationCount = interaction.startedConversations.count,
                    startedConversationPercentage = interaction.startedConversations.percents
                )
            }
        }
}
