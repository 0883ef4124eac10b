/*
 * Exposes the builder graph's global actions under this dialog's name. Each function passes its
 * arguments unchanged to ChatbotBuilderNavigationDirections and returns the NavDirections to hand
 * to a NavController.
 */
package com.zenlalin.android.feature.chatbot.builder.rename

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

/**
 * The private constructor stops instances from being made, so callers use only the companion
 * functions.
 */
class ChatbotRenameDialogDirections private constructor() {
    companion object {
        /**
         * The chatbotId and forceOpenStatistics values are passed along as they are.
         */
        public fun globalActionToChatbotBuilderRootFragment(
            chatbotId: String,
            forceOpenStatistics: Boolean,
        ): NavDirections =
            ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId,
                forceOpenStatistics)

        public fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
            ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

        public fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
            ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
    }
}
