/*
 * Exposes the chatbot builder's global navigation actions from the groups search bottom sheet;
 * each function only delegates to ChatbotBuilderNavigationDirections and passes its arguments
 * through unchanged.
 */
package com.zenlalin.android.feature.chatbot.builder.group

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

/**
 * With the constructor private, the companion functions are the only entry points.
 */
class GroupsSearchBottomSheetDirections private constructor() {
  companion object {
    fun globalActionToChatbotBuilderRootFragment(chatbotId: String, forceOpenStatistics: Boolean):
        NavDirections = ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(
        chatbotId,forceOpenStatistics)

    fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
