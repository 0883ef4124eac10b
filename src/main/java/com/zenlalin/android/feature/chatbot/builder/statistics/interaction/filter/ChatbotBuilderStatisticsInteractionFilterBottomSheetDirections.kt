/*
 * Gives the interaction filter bottom sheet the three global navigation actions of the chatbot
 * builder graph. Each function only forwards its arguments to ChatbotBuilderNavigationDirections
 * and returns the NavDirections it gets back.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction.filter

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ChatbotBuilderStatisticsInteractionFilterBottomSheetDirections private constructor() {
  companion object {
    fun globalActionToChatbotBuilderRootFragment(chatbotId: String, forceOpenStatistics: Boolean):
        NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId,
        forceOpenStatistics)

    fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
