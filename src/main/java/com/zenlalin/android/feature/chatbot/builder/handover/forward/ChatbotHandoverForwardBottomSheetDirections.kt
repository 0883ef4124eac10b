/*
 * Lists the navigation actions available from the forward bottom sheet. Each one delegates to
 * ChatbotBuilderNavigationDirections, and the private constructor leaves the companion functions
 * as the only way to call them.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.forward

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

class ChatbotHandoverForwardBottomSheetDirections private constructor() {
    companion object {
        /**
         * chatbotId and forceOpenStatistics are passed through unchanged. The other two actions
         * take no arguments.
         */
        fun globalActionToChatbotBuilderRootFragment(chatbotId: String,
                forceOpenStatistics: Boolean): NavDirections =
                ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId, forceOpenStatistics)
        
        fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
                ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()
        
        fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
                ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
    }
}
