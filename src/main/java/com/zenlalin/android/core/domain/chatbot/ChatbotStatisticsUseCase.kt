/*
 * Turns a chatbot's repository statistics for a chosen search interval into values ready for
 * display. Each method picks the repository call from the chatbot type or the requested
 * interaction type. getStatics formats the headline counts together with their trends. The
 * interaction lists are ranked and given 1-based order numbers. The CHATBOT_AI type never gets
 * data and is reported to the subscriber as an IllegalStateException error.
 */
package com.zenlalin.android.core.domain.chatbot

import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotAggregatedStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsNumber
import com.zenlalin.android.core.data.chatbot.statistics.StatisticsType
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository
import com.zenlalin.android.core.util.extensions.prettyRoundingFormat
import io.reactivex.Single
import javax.inject.Inject

class ChatbotStatisticsUseCase @Inject constructor(
    private val chatbotRepository: IChatbotRepository,
) {

    /**
     * Emits triggered, conversation and escalated-to-human numbers in that order, each with its
     * StatisticsType and trend.
     */
    fun getStatics(
        chatbotId: String,
        type: ChatbotType,
        searchInterval: SearchInterval,
    ): Single<Triple<ChatbotStatisticsNumber, ChatbotStatisticsNumber, ChatbotStatisticsNumber?>> {
        // The repository is chosen inside flatMap, so exceptions thrown there arrive as onError
        // instead of escaping getStatics. This covers the AI branch and a null serverEnum.
        return Single.just(searchInterval)
            .flatMap {
                when (type) {
                    ChatbotType.CHATBOT_MULTI_LEVEL -> {
                        chatbotRepository.getChatbotStatisticsById(
                            chatbotId,
                            searchInterval.serverEnum!!,
                        ).map { chatbotStatistics: ChatbotStatistics ->
                            Triple(
                                ChatbotStatisticsNumber(
                                    chatbotStatistics.triggered.prettyRoundingFormat(),
                                    StatisticsType.TRIGGERED,
                                    chatbotStatistics.triggeredTrend,
                                ),
                                ChatbotStatisticsNumber(
                                    chatbotStatistics.interaction.prettyRoundingFormat(),
                                    StatisticsType.CHATBOT_CONVERSATIONS,
                                    chatbotStatistics.interactionTrend,
                                ),
                                ChatbotStatisticsNumber(
                                    chatbotStatistics.escalatedToHumanPercentage.prettyRoundingFormat(),
                                    StatisticsType.ESCALATED_TO_HUMAN,
                                    chatbotStatistics.escalatedToHumanTrend,
                                ))
                        }
                    }
                    // Single-level chatbots have no escalation figure, so the third element of the
                    // Triple is null and callers must handle it.
                    ChatbotType.CHATBOT_SINGLE_LEVEL -> {
                        chatbotRepository.getAutoMessagesStatisticsById(
                            chatbotId,
                            searchInterval.serverEnum!!,
                        )
                            .map {
                                Triple(
                                    ChatbotStatisticsNumber(
                                        it.triggered.prettyRoundingFormat(),
                                        StatisticsType.TRIGGERED,
                                        it.triggeredTrend,
                                    ),
                                    ChatbotStatisticsNumber(
                                        it.interaction.prettyRoundingFormat(),
                                        StatisticsType.CHATBOT_CONVERSATIONS,
                                        it.interactionTrend,
                                    ),
                                    null)

                            }
                    }
                    // Because this runs inside flatMap, the throw becomes an error signal on the
                    // returned Single.
                    ChatbotType.CHATBOT_AI -> throw IllegalStateException("AI $type does not have stats available")
                }
            }
    }


    /**
     * Get top 10 interaction statistics and sort them.
     */
    fun getTop10InteractionStats(
        chatbotId: String,
        chatbotTreeNodes: List<ChatbotNode>,
        searchInterval: SearchInterval,
    ): Single<Pair<List<ChatbotInteractionStatistics>, List<ChatbotInteractionStatistics>>> {
        // One repository call feeds both rankings. The first list is ranked by clickedCount and
        // the second by startedConversationCount, each on its own copy of the data.
        return chatbotRepository.getInteractionStatistics(
            chatbotId,
            searchInterval.serverEnum!!,
            chatbotTreeNodes,
        ).map { stats ->
            // Top clicked, Top started conversations
            Pair(
                takeTopTenAndSort(stats, ChatbotInteractionType.CLICKED),
                takeTopTenAndSort(stats, ChatbotInteractionType.STARTED_CONVERSATION),
            )
        }
    }

    /**
     * Get all interaction statistics.
     */
    fun getAllInteractionStatistics(
        chatbotId: String,
        chatbotTreeNodes: List<ChatbotNode>,
        searchInterval: SearchInterval,
        type: ChatbotInteractionType,
        sortDescending: Boolean,
    ): Single<List<ChatbotInteractionStatistics>> {
        // No sorting happens here: the list keeps the repository's order, and sortDescending=false
        // only reverses it. For example, counts 9, 5, 2 become 2, 5, 9 with orders 1, 2, 3.
        // serverEnum is read when this method is called, so a null one throws at once rather than
        // through the Single.
        return chatbotRepository.getInteractionStatistics(
            chatbotId,
            searchInterval.serverEnum!!,
            chatbotTreeNodes,
            type,
        ).map {
            if (sortDescending) {
                assignOrderNumbers(it)
            } else {
                assignOrderNumbers(it.reversed())
            }
        }
    }

    /**
     * sortedByDescending is stable, so equal counts keep their repository order. With fewer than
     * ten entries all of them are kept; three stats give orders 1 to 3.
     */
    private fun takeTopTenAndSort(
        statistics: List<ChatbotInteractionStatistics>,
        type: ChatbotInteractionType,
    ): List<ChatbotInteractionStatistics> {
        return assignOrderNumbers(
            statistics.sortedByDescending {
                if (type == ChatbotInteractionType.CLICKED) it.clickedCount else it.startedConversationCount
            }.take(10))
    }

    /**
     * Order numbers start at 1 and follow list position; copy leaves every other field unchanged.
     */
    private fun assignOrderNumbers(statistics: List<ChatbotInteractionStatistics>): List<ChatbotInteractionStatistics> {
        return statistics.mapIndexed { index, statistic ->
            statistic.copy(order = index + 1)
        }
    }

    /**
     * Unlike getStatics, no flatMap is used. serverEnum is read when this method is called, and
     * the AI case is returned as Single.error instead of being thrown.
     */
    fun getAggregatedInteractionStatistics(
        id: String,
        type: ChatbotType,
        interval: SearchInterval,
    ): Single<ChatbotAggregatedStatistics> {
        return when (type) {
            ChatbotType.CHATBOT_MULTI_LEVEL -> {
                chatbotRepository.getChatbotAggregatedInteractionStatistics(
                    id,
                    interval.serverEnum!!,
                )
            }
            ChatbotType.CHATBOT_SINGLE_LEVEL -> {
                chatbotRepository.getAutoMessageAggregatedInteractionStatistics(
                    id,
                    interval.serverEnum!!,
                )
            }
            ChatbotType.CHATBOT_AI -> Single.error(IllegalStateException("AI does not have aggregated data"))
        }
    }
}
