/*
 * Holds ready-made tile texts, a date and a selection flag.
 */
package com.zenlalin.android.core.data.chatbot.statistics

class ChatbotStatisticsTileData(
    val triggeredText: String,
    val reactionsText: String,
    val conversationsText: String,
    val date: String,
    val isValueSelected: Boolean
)
