/*
 * Exposes the builder graph's global navigation actions under this sheet's name, with each
 * function delegating to ChatbotBuilderNavigationDirections. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.zenlalin.android.feature.chatbot.builder.action

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

class ChatbotBuilderActionAddEditBottomSheetDirections private constructor() {
  companion object {
    /**
     * chatbotId and forceOpenStatistics pass through unchanged to the shared graph action.
     */
    public fun globalActionToChatbotBuilderRootFragment(chatbotId: String,
        forceOpenStatistics: Boolean): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId,
        forceOpenStatistics)

    public fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    public fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
