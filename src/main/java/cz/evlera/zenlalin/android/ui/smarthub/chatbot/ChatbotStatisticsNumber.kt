/*
 * Statistic entry; its type identifies it across list updates, while text and trend are its
 * content.
 */
package cz.evlera.zenlalin.android.ui.smarthub.chatbot

import com.zenlalin.android.core.data.chatbot.statistics.StatisticsType

data class ChatbotStatisticsNumber(
    val text: String,
    val type: StatisticsType,
    val trend: Int?
) : ChatbotStatisticsInfo
