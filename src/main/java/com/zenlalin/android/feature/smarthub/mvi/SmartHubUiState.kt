/*
 * Holds one snapshot of what the smart hub screen shows: two statistics lists, each with its own
 * search interval, the chatbot statistics' last-update text, onboarding checklist progress,
 * academy articles and two access flags.
 */
package com.zenlalin.android.feature.smarthub.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsInfo
import com.zenlalin.android.core.data.checklist.OnboardingCheckListProgress
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.smarthub.academy.ZenlalinAcademyArticle

/**
 * As a data class, a new screen state is made with copy(), and equality compares all nine
 * properties, so two snapshots with the same values are equal.
 */
data class SmartHubUiState(
    val generalStatics: List<ChatbotStatisticsInfo>,
    val chatbotStatistics: List<ChatbotStatisticsInfo>,
    val chatbotStatisticsLastUpdate: String?,
    val generalSearchInterval: SearchInterval,
    val chatbotSearchInterval: SearchInterval,
    val isChatbotCreated: Boolean,
    val onboardingCheckListProgress: OnboardingCheckListProgress,
    val zenlalinAcademyArticles: List<ZenlalinAcademyArticle>,
    val isLimitedAccessAgent: Boolean,
    ) : UiState
