/*
 * Flattens a statistics response covering all bots into one AiChatbotStatistics per bot, wrapped
 * in an AiChatbotStatisticsWrapper.
 */
package com.zenlalin.android.core.mapper.aichatbot

import com.zenlalin.android.core.data.aichatbot.AiChatbotStatistics
import com.zenlalin.android.core.data.aichatbot.AiChatbotStatisticsWrapper
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.AiChatbotStatisticsForAllBotsResponse
import javax.inject.Inject

class AiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper @Inject constructor()
    : Mapper<AiChatbotStatisticsForAllBotsResponse, AiChatbotStatisticsWrapper> {

    /**
     * The input order of bots is kept. Conversations take the raw value, while resolved and
     * handover take their percentage fields, so those two are percentages and not counts.
     */
    override fun map(input: AiChatbotStatisticsForAllBotsResponse): AiChatbotStatisticsWrapper =
        input.bots.map { response ->
            AiChatbotStatistics(
                botId = response.botId,
                conversation = response.conversations.value,
                resolvedByChatbot = response.resolved.percentage,
                handover = response.handover.percentage
            )
        }.let { AiChatbotStatisticsWrapper(it) }

}
