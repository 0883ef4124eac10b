/*
 * Offers the navigation actions reachable from the transfer bottom sheet as NavDirections
 * factories. Three global actions delegate to ChatbotBuilderNavigationDirections, and one local
 * action opens the chatbot select bottom sheet with an optional current chatbot id. The private
 * constructor leaves the companion object as the only entry point.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections
import com.zenlalin.android.feature.R

class ChatbotBuilderTransferBottomSheetDirections private constructor() {
    /**
     * Being private, this class is reachable only through the companion factory; two instances
     * with the same id are equal.
     */
    private data class ActionNavigationChatbotToChatbotBuilderChatbotSelectBottomSheet(
        val currentChatbotId: String? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_navigation_chatbot_to_chatbotBuilderChatbotSelectBottomSheet

        override val arguments: Bundle
            get() {
            // A new Bundle is built on each read, and currentChatbotId is stored even when it is
            // null, so the key is always present.
            val result = Bundle()
            result.putString("currentChatbotId", this.currentChatbotId)
            return result
        }
    }

    companion object {
        fun globalActionToChatbotBuilderRootFragment(
            chatbotId: String,
            forceOpenStatistics: Boolean
        ): NavDirections =
                ChatbotBuilderNavigationDirections.Companion.globalActionToChatbotBuilderRootFragment(chatbotId,
                forceOpenStatistics)

        fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
                ChatbotBuilderNavigationDirections.Companion.globalActionToChatbotBuilderStatisticsFragment()

        fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
                ChatbotBuilderNavigationDirections.Companion.globalActionToChatbotBuilderSettingsFragment()

        fun actionNavigationChatbotToChatbotBuilderChatbotSelectBottomSheet(
            currentChatbotId: String? = null
        ): NavDirections =
                ActionNavigationChatbotToChatbotBuilderChatbotSelectBottomSheet(currentChatbotId)
    }
}
