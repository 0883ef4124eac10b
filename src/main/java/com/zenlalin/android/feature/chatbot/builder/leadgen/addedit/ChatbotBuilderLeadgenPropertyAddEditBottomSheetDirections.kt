/*
 * Lists the navigation actions available from the leadgen property add/edit bottom sheet. Each one
 * delegates to ChatbotBuilderNavigationDirections, so the global actions are defined in one place.
 * The private constructor leaves only the companion functions usable.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.addedit

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

class ChatbotBuilderLeadgenPropertyAddEditBottomSheetDirections private constructor() {
    companion object {
        /**
         * chatbotId and forceOpenStatistics are passed through unchanged and in the same order.
         */
        fun globalActionToChatbotBuilderRootFragment(
            chatbotId: String,
            forceOpenStatistics: Boolean
        ): NavDirections =
            ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(
                    chatbotId, forceOpenStatistics
                )

        fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
            ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

        fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
            ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
    }
}
