/*
 * A stateless singleton case of the sealed statistics result, carrying no values.
 */
package com.zenlalin.android.core.data.chatbot.statistics

object ChatbotStatisticsFake : ChatbotStatisticsInfo
