/*
 * Exposes the graph-wide global actions of ChatbotBuilderNavigationDirections under this sheet's
 * own directions class, delegating each call unchanged. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.options

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

class ChatbotBuilderLeadgenPropertyAddOptionsBottomSheetDirections private constructor() {
    companion object {
        /**
         * Both arguments are passed as given to the root fragment action.
         */
        fun globalActionToChatbotBuilderRootFragment(
            chatbotId: String,
            forceOpenStatistics: Boolean
        ): NavDirections = ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId,
            forceOpenStatistics)

        fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
                ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

        fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
                ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
    }
}
