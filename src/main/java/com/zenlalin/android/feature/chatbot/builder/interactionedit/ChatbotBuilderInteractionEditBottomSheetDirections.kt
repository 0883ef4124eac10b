/*
 * Exposes three global chatbot builder actions for the interaction edit bottom sheet. Each call is
 * passed straight to ChatbotBuilderNavigationDirections, so callers get the same NavDirections
 * from either class. The private constructor leaves the companion functions as the only way in.
 */
package com.zenlalin.android.feature.chatbot.builder.interactionedit

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

class ChatbotBuilderInteractionEditBottomSheetDirections private constructor() {
  companion object {
    fun globalActionToChatbotBuilderRootFragment(chatbotId: String, forceOpenStatistics: Boolean):
        NavDirections = ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId,
        forceOpenStatistics)

    fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
