/*
 * Exposes three global navigation actions to the chatbot builder root, statistics and settings
 * screens by delegating each one to ChatbotBuilderNavigationDirections.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

/**
 * Has a private constructor, so it is used only through its companion functions.
 */
class ChatbotBuilderLeadgenGdprBottomSheetDirections private constructor() {
  companion object {
    fun globalActionToChatbotBuilderRootFragment(chatbotId: String,
        forceOpenStatistics: Boolean): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId, forceOpenStatistics)

    fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
