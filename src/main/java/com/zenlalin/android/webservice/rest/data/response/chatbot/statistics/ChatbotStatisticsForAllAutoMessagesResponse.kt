/*
 * Moshi reads the JSON "messages" array into statistics items, one for each auto message.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

import com.squareup.moshi.Json

data class ChatbotStatisticsForAllAutoMessagesResponse(
    @Json(name = "messages")
    val messages: List<ChatbotStatisticsItemAutoMessageWrapperResponse>
)
