/*
 * Moshi reads the JSON "bots" array into statistics items, one for each bot.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

import com.squareup.moshi.Json

data class ChatbotStatisticsForAllBotsResponse(
    @Json(name = "bots")
    val bots: List<ChatbotStatisticsItemBotWrapperResponse>
)
