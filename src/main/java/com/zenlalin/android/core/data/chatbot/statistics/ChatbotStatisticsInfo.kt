/*
 * A sealed parent that lets `when` over these statistics cases be exhaustive.
 */
package com.zenlalin.android.core.data.chatbot.statistics

sealed interface ChatbotStatisticsInfo
