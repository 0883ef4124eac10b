/*
 * Converts aggregated chatbot interaction statistics into three series of (float count, date)
 * points: triggered, reactions, and escalatedToHuman. getMinMax gives each series its lowest and
 * highest entry as a (count, index) pair. The escalatedToHuman list fills the conversations fields
 * and may be null. In that case its series is empty and its min and max are all zeros.
 */
package com.zenlalin.android.core.mapper.chatbot.statistics

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotAggregatedStatistics
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotInteractionsStatisticsAggregatedDataResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotInteractionsStatisticsAggregatedResponse
import javax.inject.Inject

class ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper @Inject constructor() :
    Mapper<ChatbotInteractionsStatisticsAggregatedResponse, ChatbotAggregatedStatistics> {

    override fun map(input: ChatbotInteractionsStatisticsAggregatedResponse): ChatbotAggregatedStatistics {
        // Each result has the form ((minCount, minIndex), (maxCount, maxIndex)). The indexes point
        // into the same list that is mapped below, so a point can be found by its position.
        val triggeredMinMax = getMinMax(input.triggered)
        val startedConversationsMinMax = getMinMax(input.reactions)
        val escalationsMinMax = getMinMax(input.escalatedToHuman)

        return ChatbotAggregatedStatistics(
            triggered = input.triggered.map { ChatbotAggregatedStatistics.Data(it.count.toFloat(), it.date) },
            triggeredMin = triggeredMinMax.first,
            triggeredMax = triggeredMinMax.second,
            reactions = input.reactions.map { ChatbotAggregatedStatistics.Data(it.count.toFloat(), it.date) },
            reactionsMin = startedConversationsMinMax.first,
            reactionsMax = startedConversationsMinMax.second,
            conversations = input.escalatedToHuman?.map { ChatbotAggregatedStatistics.Data(it.count.toFloat(), it.date) } ?: emptyList(),
            conversationsMin = escalationsMinMax.first,
            conversationsMax = escalationsMinMax.second
        )
    }

    /**
     * Scans the list once, tracking the smallest and largest count and the first position of each.
     * The comparisons are strict, so the earliest index wins on ties. For example, counts 5, 2, 9,
     * 2 give (2 to 1) to (9 to 2).
     */
    private fun getMinMax(input: List<ChatbotInteractionsStatisticsAggregatedDataResponse>?): Pair<Pair<Long, Int>, Pair<Long, Int>> {
        // A null or empty list gives all zeros.
        if (input.isNullOrEmpty()) return (0L to 0) to (0L to 0)

        // Starting at Long.MAX_VALUE means the first element always becomes the minimum.
        var minCount = Long.MAX_VALUE
        var minPosition = 0
        // The maximum starts at zero, so it stays at count 0 and index 0 unless some count is
        // above zero.
        var maxCount = 0L
        var maxPosition = 0

        input.forEachIndexed { index, it ->
            if (it.count < minCount) {
                minCount = it.count
                minPosition = index
            }

            if (it.count > maxCount) {
                maxCount = it.count
                maxPosition = index
            }
        }

        return (minCount to minPosition) to (maxCount to maxPosition)
    }
}
