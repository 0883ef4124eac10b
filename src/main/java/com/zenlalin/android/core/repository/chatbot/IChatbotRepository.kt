package com.zenlalin.android.core.repository.chatbot

import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatisticsWrapper
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatistics
import io.reactivex.Completable
import io.reactivex.Single

interface IChatbotRepository {
    /**
     * Takes several group types at once and returns one combined list.
     */
    fun getChatbots(groupType: List<String>): Single<List<ChatbotItem>>
    fun setChatbotActive(id: String, isActive: Boolean): Completable
    fun deleteChatbot(id: String): Completable

    /**
     * Only the all-chatbot statistics take a timezone. The per-item variants take just the
     * interval.
     */
    fun getStatisticsForAllChatbots(interval: String, timezone: String): Single<ChatbotStatistics>
    fun getIndividualChatbotStatistics(interval: String): Single<ChatbotItemStatisticsWrapper>
    fun getIndividualAutoMessageStatistics(interval: String): Single<ChatbotItemStatisticsWrapper>
}
