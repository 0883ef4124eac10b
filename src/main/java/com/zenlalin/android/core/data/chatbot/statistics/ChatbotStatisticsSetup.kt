/*
 * Another value-free singleton case of the sealed statistics result, matched by identity.
 */
package com.zenlalin.android.core.data.chatbot.statistics

object ChatbotStatisticsSetup : ChatbotStatisticsInfo
