/*
 * Builds per-message statistics for all auto messages, reducing each entry to its id plus the
 * values of its unique-trigger and reaction metrics.
 */
package com.zenlalin.android.core.mapper.chatbot.statistics

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatisticsWrapper
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsForAllAutoMessagesResponse
import javax.inject.Inject

class ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper @Inject constructor() :
    Mapper<ChatbotStatisticsForAllAutoMessagesResponse, ChatbotItemStatisticsWrapper> {

    /**
     * Messages keep their order, and an empty messages list gives a wrapper with an empty
     * statistics list.
     */
    override fun map(
        input: ChatbotStatisticsForAllAutoMessagesResponse
    ) = ChatbotItemStatisticsWrapper(
        statistics = input.messages.map {
            ChatbotItemStatistics(
                id = it.id,
                triggered = it.triggeredUnique.value,
                reactions = it.reactions.value
            )
        }
    )
}
