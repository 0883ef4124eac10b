/*
 * Exposes the chatbot builder's three global navigation actions from this bottom sheet. Each
 * function passes its arguments unchanged to ChatbotBuilderNavigationDirections and returns that
 * NavDirections.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.interaction

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ChatbotHandoverInteractionAddEditBottomSheetDirections private constructor() {
    companion object {
        fun globalActionToChatbotBuilderRootFragment(
            chatbotId: String,
            forceOpenStatistics: Boolean
        ): NavDirections {
            // chatbotId and forceOpenStatistics are forwarded in the same order.
            return ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(
                chatbotId,
                forceOpenStatistics
            )
        }

        fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections {
            return ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()
        }

        fun globalActionToChatbotBuilderSettingsFragment(): NavDirections {
            return ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
        }
    }
}
