/*
 * Immutable snapshot of what the smart hub shows, with general and chatbot statistics kept as
 * separate lists, each paired with its own SearchInterval.
 */
package com.zenlalin.android.feature.smarthub

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsInfo
import com.zenlalin.android.core.data.checklist.OnboardingCheckListProgress
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.smarthub.academy.ZenlalinAcademyArticle

/**
 * chatbotStatisticsLastUpdate is the only nullable field, so readers must handle a missing update
 * time; general statistics carry no timestamp.
 */
data class SmartHubViewState(
    val generalStatics: List<ChatbotStatisticsInfo>,
    val chatbotStatistics: List<ChatbotStatisticsInfo>,
    val chatbotStatisticsLastUpdate: String?,
    val generalSearchInterval: SearchInterval,
    val chatbotSearchInterval: SearchInterval,
    val onboardingCheckListProgress: OnboardingCheckListProgress,
    val zenlalinAcademyArticles: List<ZenlalinAcademyArticle>,
    val isLimitedAccessAgent: Boolean,
)
